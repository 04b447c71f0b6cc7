package lib.weather.core.helper.bottom;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The floating ad slot under the pager (mBottomLlyt). No ad is served here: show() leaves the slot
 * hidden, the code's "no ad" path.
 */
public class BottomAdHelper {
    private final FrameLayout container;

    public BottomAdHelper(Activity activity, FrameLayout container) {
        this.container = container;
    }

    public void show() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
