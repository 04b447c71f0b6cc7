package app.weather.core.ui;

import android.view.View;

import me.majiajie.pagerbottomtabstrip.NavigationController;

/**
 * Slides the main screen's bottom tab bar out of sight (downwards) or back.
 */
public final class BottomTabAnimator {
    private BottomTabAnimator() {
    }

    public static void animate(View bottomBar, boolean show, NavigationController controller) {
        bottomBar.animate().cancel();
        bottomBar.animate().translationY(show ? 0 : bottomBar.getHeight()).setDuration(300).start();
    }
}
