/*
 * Opens system permission dialogs from an activity through ActivityCompat, with one method per
 * permission group. All of them share request code 2001, so the activity's
 * onRequestPermissionsResult must tell them apart by the permission names it receives, not by the
 * code.
 */
package common.app.core.permission;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks the system for one of the permissions the privacy settings list.
 */
public final class PermissionRequestHelper {
    private static final PermissionRequestHelper INSTANCE = new PermissionRequestHelper();
    private static final int REQUEST_CODE = 2001;

    public static PermissionRequestHelper getInstance() {
        return INSTANCE;
    }

    public void requestStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
    }

    public void requestPhoneStatePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE);
    }

    public void requestLocationPermission(Activity activity) {
        // Fine and coarse location are requested together in a single dialog.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE);
    }
}
