/*
 * Runs one permission request through PermissionHelper and passes its outcome to a
 * PermissionListener, always followed by onFinishListener. The static isRequesting flag is raised
 * when a request starts and lowered in each of the three outcomes before the listener runs, so
 * other code can check whether a request is open.
 */
package shared.weather.app.helper;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.service.videoplayer.OsDialogCallback;

import java.util.List;

import app.weather.core.permission.PermissionHelper;

/**
 * Asks for the storage permission the voice broadcast needs; the listener hears the answer and then the end
 * of the request. isRequesting is true while a request is open.
 */
public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();
    /**
     * Shared by all callers; requestPermission itself never reads it, it only sets and clears it.
     */
    public static boolean isRequesting = false;

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void requestPermission(FragmentActivity activity, PermissionListener listener) {
        isRequesting = true;
        PermissionHelper.getInstance().requestContactPermission(activity, new OsDialogCallback() {
            @Override
            public void onPermissionSuccess() {
                // Cleared before the listener is called, so a listener that starts a new request
                // at once sees false and then raises it again.
                isRequesting = false;
                listener.onPermissionSuccess();
                listener.onFinishListener();
            }

            @Override
            public void onPermissionFailure(List<String> permissions) {
                isRequesting = false;
                listener.onPermissionFailure(permissions);
                listener.onFinishListener();
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                isRequesting = false;
                listener.onPermissionFailureWithAskNeverAgain(permissions);
                listener.onFinishListener();
            }
        });
    }

    /**
     * Gives empty bodies to both dialog clicks and both failure outcomes, so a subclass need only
     * handle the outcomes it cares about plus onFinishListener.
     */
    public abstract static class PermissionListener implements OsDialogCallback {
        public abstract void onFinishListener();

        @Override
        public void onOkClick(View v) {
        }

        @Override
        public void onNeverClick(View v) {
        }

        @Override
        public void onPermissionFailure(List<String> deniedPermissions) {
        }

        @Override
        public void onPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
        }
    }
}
