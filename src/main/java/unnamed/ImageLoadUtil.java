package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.comm.common_sdk.utils.GlideUtil;
import com.sun.moon.weather.R;

/**
 * Loads a picture by its address into an image view, the placeholder showing until it comes.
 */
public final class ImageLoadUtil {
    private ImageLoadUtil() {
    }

    public static void load(Context context, ImageView view, String url) {
        GlideUtil.loadImage(context, view, url, R.drawable.comm_placeholder);
    }
}
