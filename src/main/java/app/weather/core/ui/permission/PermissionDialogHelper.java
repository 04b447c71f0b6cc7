/*
 * One AlertDialog per helper, built fresh on each show. isShowing, dismiss and cancel all act only
 * on that dialog while it is on screen.
 */
package app.weather.core.ui.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.sun.moon.weather.R;

/**
 * The main screen's permission notice: shown while the location permission, which local weather needs, is not
 * granted. Confirm and cancel go to the callback.
 */
public class PermissionDialogHelper {
    private final Activity activity;
    private Callback callback;
    private AlertDialog dialog;

    public PermissionDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void show() {
        // Nothing happens while the activity finishes, while the dialog already shows (so dialogs
        // never stack), or once coarse location is granted; fine location is not checked here.
        if (activity.isFinishing() || isShowing()
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The dialog stays cancelable, so back or an outside touch closes it without calling
        // either callback method.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.start_permission_title)
                .setMessage(R.string.start_permission_message)
                .setPositiveButton(R.string.start_permission_confirm, (d, w) -> {
                    if (callback != null) callback.onConfirm();
                })
                .setNegativeButton(R.string.start_permission_cancel, (d, w) -> {
                    if (callback != null) callback.onCancel();
                })
                .show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) dialog.dismiss();
    }

    /**
     * Cancelling differs from dismissing only by the dialog's cancel listener, which is not set
     * here; neither one reaches the Callback.
     */
    public void cancel() {
        if (isShowing()) dialog.cancel();
    }

    public interface Callback {
        void onConfirm();

        void onCancel();
    }
}
