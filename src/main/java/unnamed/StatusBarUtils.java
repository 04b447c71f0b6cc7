/*
 * Sets how the window's status bar looks and measures its height. The setColor and
 * makeStatusBarTransparent methods each work on the activity's window, and each returns at once on
 * a null activity. setStatusBarLightMode only adds the light-status-bar flag to the decor view.
 * The methods setStatusBarColor, setStatusBar, refresh and statusBarHeight each pass their call
 * straight on to one of those methods or to getStatusBarHeight.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour, transparency, icon style and height.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /**
     * Colours the status bar; alpha (0..255) darkens the colour, 0 leaves it as given.
     */
    public static void setColor(Activity activity, int color, int alpha) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The colour set below only shows once translucency is cleared and the window draws the
        // system bar backgrounds itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // For example, alpha 51 gives keep 0.8, so a red of 200 becomes 160. Alpha 255 gives
        // black, and alpha 0 leaves the colour unchanged.
        float keep = 1 - alpha / 255f;
        // The alpha channel is fixed at 255, so any alpha in the given colour is dropped.
        window.setStatusBarColor(Color.argb(255, (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
    }

    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        setColor(activity, color, alpha);
    }

    /**
     * Dark status bar icons, for light pages.
     */
    public static void setStatusBarStyle(Activity activity) {
        setStatusBarLightMode(activity);
    }

    public static void setStatusBarStyle(Activity activity, int color) {
        // The colour is set first and the dark icons after, because setColor does not touch the
        // system UI flags.
        setColor(activity, color, 0);
        setStatusBarLightMode(activity);
    }

    public static void setStatusBarLightMode(Activity activity) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // The flag is ORed in, so the flags already set, such as the layout flags of
        // makeStatusBarTransparent, are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Lets the page draw under a transparent status bar.
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lays the content out under the status bar, with
        // insets that stay steady.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setStatusBar(Activity activity) {
        makeStatusBarTransparent(activity);
    }

    public static void refresh(Activity activity) {
        makeStatusBarTransparent(activity);
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // Reads the platform's own status_bar_height dimension. A null context or a missing
        // resource gives 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int statusBarHeight(Context context) {
        return getStatusBarHeight(context);
    }
}
