package lib.weather.core.helper;

import android.app.Activity;

import com.service.upgrade.bean.OsUpgradeShowInfoEntity;
import com.service.upgrade.listener.OsShowNewCallback;
import com.service.videoplayer.OsDialogCallback;

import app.weather.core.permission.PermissionHelper;
import androidx.fragment.app.FragmentActivity;

/**
 * The home page's dialogs, one at a time: share, location permission, the interaction ad (none is
 * served), the end of a location run and the upgrade offer.
 */
public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();

    public interface OnFinishListener {
        void onFinishListener();
    }

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    /** No dialog stands before the action here, so it goes on at once. */
    public void show(Activity activity, OnFinishListener listener) {
        if (listener != null) {
            listener.onFinishListener();
        }
    }

    /** The location permission request; the callback hears the answer. */
    public void show(Activity activity, OsDialogCallback callback) {
        if (activity instanceof FragmentActivity) {
            PermissionHelper.getInstance().requestLocationPermission((FragmentActivity) activity, callback);
        }
    }

    public void resetDialogs() {
    }

    public void showInteractionAdDialog(int type, Activity activity) {
    }

    public void showLocationFinishDialog(int type) {
    }

    /** The upgrade offer: the caller is told that nothing is shown, so its next dialog may go on. */
    public void showUpdateDialog(String yes, String no, OsUpgradeShowInfoEntity showInfoEntity, boolean close,
                                 OsShowNewCallback showNewCallback, OsDialogCallback onDialogShow) {
        if (showNewCallback != null) {
            showNewCallback.onDialogNotShowOrDismiss();
        }
    }
}
