package app.weather.core.ui;

import android.view.View;

/**
 * Fades the guide banner above the tab bar in.
 */
public final class GuideAnimator {
    private GuideAnimator() {
    }

    public static void animate(View guide) {
        guide.setAlpha(0f);
        guide.animate().alpha(1f).setDuration(300).start();
    }
}
