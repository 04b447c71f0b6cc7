package app.weather.core.module.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;

/**
 * The picture a page hands over for sharing: the path of an image file, or the image itself in
 * Base64 (a "data:image/...;base64," prefix allowed). Null when it gives no picture.
 */
public final class ShareBitmapUtils {
    private static final String BASE64_PREFIX = "base64,";

    private ShareBitmapUtils() {
    }

    public static Bitmap getBitmap(String picture) {
        if (TextUtils.isEmpty(picture)) {
            return null;
        }
        if (new File(picture).isFile()) {
            return BitmapFactory.decodeFile(picture);
        }
        try {
            int start = picture.indexOf(BASE64_PREFIX);
            byte[] bytes = Base64.decode(start < 0 ? picture : picture.substring(start + BASE64_PREFIX.length()), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
