// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions, served on JitPack only, not
// on Maven Central), which the app ships renamed as common.rx.permissions.PermissionRequester: only
// the constructor is called.
package common.rx.permissions;

import androidx.fragment.app.FragmentActivity;

public class PermissionRequester {
    public PermissionRequester(FragmentActivity activity) {
    }
}
