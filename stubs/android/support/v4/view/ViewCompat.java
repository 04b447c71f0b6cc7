package android.support.v4.view;

import android.view.View;

/** Shim for support-compat's ViewCompat, the one helper the SmartRefreshLayout kernel calls (see NestedScrollingParent). */
public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
