package core.common.base.widget.floating;

import android.view.View;

import com.comm.widget.layout.FloatAdLayout;

/**
 * Shows or hides the floating ad frame of a page (hidden while its list scrolls).
 */
public class FloatAdController {
    public final FloatAdLayout floatLayout;

    public FloatAdController(FloatAdLayout floatLayout) {
        this.floatLayout = floatLayout;
    }

    public void setVisible(boolean visible) {
        if (floatLayout != null) {
            floatLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
