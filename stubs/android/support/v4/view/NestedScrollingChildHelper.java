package android.support.v4.view;

import android.view.View;

/** Shim for support-compat's NestedScrollingChildHelper: the AndroidX one (see NestedScrollingParent). */
public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
