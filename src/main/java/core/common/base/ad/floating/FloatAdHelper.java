package core.common.base.ad.floating;

import android.view.View;

import com.comm.widget.layout.FloatAdLayout;

/**
 * The floating ad of a weather page. No ad is served, so the slot stays hidden.
 */
public class FloatAdHelper {
    private final FloatAdLayout layout;
    private boolean scrollIdle = true;

    public FloatAdHelper(FloatAdLayout layout) {
        this.layout = layout;
        hide();
    }

    public void setScrollIdle(boolean idle) {
        this.scrollIdle = idle;
    }

    public void show() {
    }

    public void hide() {
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
    }

    public boolean isShowing() {
        return layout != null && layout.getVisibility() == View.VISIBLE;
    }
}
