package lib.weather.core.helper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.feedback.HelperFeedbackService;
import com.sun.moon.weather.R;

/**
 * The slot above the pager (mTopFloatFlyt): the floating top ad (none is served here, so the slot
 * stays empty) and the entry to the feedback reply.
 */
public class TopAdHelper {
    private Activity activity;
    private FrameLayout container;

    public TopAdHelper(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    /** The service answered a feedback: a notice in the slot that opens the help and feedback page. */
    public void showFeedbackReply() {
        if (activity == null || container == null) {
            return;
        }
        TextView notice = new TextView(activity);
        notice.setText(R.string.home_feedback_reply);
        notice.setOnClickListener(v -> {
            container.removeView(notice);
            HelperFeedbackService service = ARouter.getInstance().navigation(HelperFeedbackService.class);
            if (service != null) {
                service.turnToHelperFeedbackPage(v.getContext());
            }
        });
        container.addView(notice);
        container.setVisibility(View.VISIBLE);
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
