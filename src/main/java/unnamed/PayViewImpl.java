package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.module.core.pay.widget.RyRankingPayView;
import com.module.core.util.RyUserRequest;

/**
 * A page's pay banner, shown only while the user holds no paid rights; refresh checks again.
 */
public class PayViewImpl implements PayView {
    public final View view;

    public PayViewImpl(ComponentActivity activity, String pageId, PayViewCallback callback) {
        view = new RyRankingPayView(activity, pageId, callback, 0);
        refresh();
    }

    public void refresh() {
        RyUserRequest.checkRights(hasRights -> view.setVisibility(hasRights ? View.GONE : View.VISIBLE));
    }
}
