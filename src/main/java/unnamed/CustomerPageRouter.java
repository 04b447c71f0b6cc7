package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import common.app.core.utils.PageJumpUtils;

/**
 * Opens the customer-service page at its address, from the activity when there is one.
 */
public class CustomerPageRouter {
    private static final CustomerPageRouter INSTANCE = new CustomerPageRouter();

    public static CustomerPageRouter getInstance() {
        return INSTANCE;
    }

    public void openPage(Context context, String url, FragmentActivity activity) {
        PageJumpUtils.openUrl(activity != null ? activity : context, url);
    }
}
