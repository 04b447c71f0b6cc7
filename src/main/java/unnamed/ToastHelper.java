/*
 * Shows toasts through one shared instance: a static null-safe show, or a short toast whose whole
 * view is a single image.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Shows toasts, plain or as a single image.
 */
public final class ToastHelper {
    private static final ToastHelper INSTANCE = new ToastHelper();

    private ToastHelper() {
    }

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    /**
     * A null toast is ignored.
     */
    public static void show(Toast toast) {
        if (toast != null) {
            toast.show();
        }
    }

    /**
     * A null context returns without showing anything. Otherwise the ImageView with iconRes
     * becomes the toast's whole view.
     */
    public void showIcon(Context context, int iconRes) {
        if (context == null) {
            return;
        }
        ImageView view = new ImageView(context);
        view.setImageResource(iconRes);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
