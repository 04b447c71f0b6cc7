package lib.weather.core.helper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.module.suggestions.ui.widght.XwFeedbackReplyDialog;

/**
 * The slot above the pager (mTopFloatFlyt): the floating top ad (none is served here, so the slot
 * stays empty) and the feedback reply notice (XwFeedbackReplyDialog).
 */
public class TopAdHelper {
    private Activity activity;
    private FrameLayout container;

    public TopAdHelper(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    /** The service answered a feedback: the reply notice in the slot; a tap opens the reply and closes it. */
    public void showFeedbackReply() {
        if (activity == null || container == null) {
            return;
        }
        FrameLayout slot = container;
        slot.removeAllViews();
        slot.addView(new XwFeedbackReplyDialog(activity, slot::removeAllViews));
        slot.setVisibility(View.VISIBLE);
    }

    public void pause() {
    }

    public void destroy() {
        if (container != null) {
            container.removeAllViews();
        }
        activity = null;
        container = null;
    }
}
