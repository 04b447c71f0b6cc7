package android.support.v4.view;

import android.view.ViewGroup;

/** Shim for support-compat's NestedScrollingParentHelper: the AndroidX one (see NestedScrollingParent). */
public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
