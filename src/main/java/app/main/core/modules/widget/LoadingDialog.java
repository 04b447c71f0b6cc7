/*
 * Wraps a platform ProgressDialog that back presses cannot cancel; setTips changes its message
 * before or after show, and close dismisses it.
 */
package app.main.core.modules.widget;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A loading spinner with a tip.
 */
public class LoadingDialog {
    private final ProgressDialog dialog;

    public LoadingDialog(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void setTips(String tips) {
        dialog.setMessage(tips);
    }

    public void close() {
        dialog.dismiss();
    }
}
