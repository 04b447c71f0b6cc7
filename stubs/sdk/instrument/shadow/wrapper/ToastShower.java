/*
 * Stand-in for the build-time toast shadow (a wrapper the instrumentation puts around Toast.show):
 * shows the toast.
 */
package sdk.instrument.shadow.wrapper;

import android.widget.Toast;

public class ToastShower {
    public static void show(Toast toast) {
        toast.show();
    }
}
