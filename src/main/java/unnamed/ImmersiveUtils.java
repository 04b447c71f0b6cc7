package unnamed;

import android.app.Activity;

/**
 * Immersive pages: a transparent status bar, the content drawn under it or below it.
 */
public final class ImmersiveUtils {
    private ImmersiveUtils() {
    }

    public static void setImmersive(Activity activity, boolean immersive, boolean fullScreen) {
        if (activity == null || !immersive) {
            return;
        }
        if (fullScreen) {
            StatusBarUtils.makeStatusBarTransparent(activity);
        } else {
            StatusBarUtils.setColor(activity, 0, 0);
        }
    }

    public static void enterImmersive(Activity activity, boolean immersive, boolean fullScreen) {
        setImmersive(activity, immersive, fullScreen);
    }
}
