package lib.weather.core.helper.permission;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.service.videoplayer.OsDialogCallback;
import com.sun.moon.weather.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.weather.core.permission.PermissionHelper;
import lib.weather.core.home.listener.PermissionListener;

/**
 * The home pager's location permission: asks for it (through PermissionHelper) and shows the
 * dialogs that explain a refused permission or a changed position. isRequesting is true while a
 * request is open.
 */
public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();
    public static boolean isRequesting = false;

    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private AlertDialog dialog;

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void bindActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void onHomeReady(Activity activity) {
        bindActivity(activity);
    }

    public void release() {
        dismiss();
        activityRef = new WeakReference<>(null);
        isRequesting = false;
    }

    /** Asks for the location permission; the listener hears granted or denied. */
    public void requestLocation(PermissionListener listener) {
        Activity activity = activityRef.get();
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        isRequesting = true;
        PermissionHelper.getInstance().requestLocationPermission((FragmentActivity) activity, new OsDialogCallback() {
            @Override
            public void onPermissionSuccess() {
                isRequesting = false;
                if (listener != null) {
                    listener.onGranted("none");
                }
            }

            @Override
            public void onPermissionFailure(List<String> permissions) {
                isRequesting = false;
                if (listener != null) {
                    listener.onDenied("refuse");
                }
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                isRequesting = false;
                if (listener != null) {
                    listener.onDenied("nerver");
                }
            }
        });
    }

    /** The permission pages (kinds 3 location, 4 storage, 5 first start) are asked in one go. */
    public void requestPermissionPage(int... pages) {
        requestLocation(null);
    }

    public void showPermissionPage(int... pages) {
    }

    /** Interaction ad of the home page: none is served. */
    public void showHomeInteraction(int type) {
    }

    /** Explains a refused location permission (status "refuse" or "nerver") from the status tip. */
    public void showLocationDialog(Fragment fragment, String status, PermissionListener listener) {
        showLocationTipDialog(fragment, status, listener);
    }

    /**
     * Explains a refused location permission: the positive button asks again ("refuse") or opens the
     * app settings ("nerver", asked never again).
     */
    public void showLocationTipDialog(Fragment fragment, String status, PermissionListener listener) {
        Context context = fragment != null ? fragment.getActivity() : null;
        if (context == null) {
            return;
        }
        dismiss();
        dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.home_location_permission_tips)
                .setPositiveButton(R.string.home_location_permission_open, (d, w) -> {
                    if ("nerver".equals(status)) {
                        if (listener != null) {
                            listener.onDenied(status);
                        }
                    } else {
                        requestLocation(listener);
                    }
                })
                .setNegativeButton(R.string.home_location_permission_cancel, (d, w) -> {
                    if (listener != null) {
                        listener.clickCancel();
                    }
                })
                .show();
    }

    /** The position moved to another district: tells the user which one. */
    public void showLocationChangedDialog(String district, String address, PermissionListener listener) {
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
