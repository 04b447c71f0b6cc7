package android.support.design.widget;

import android.content.Context;

/** Shim for the design library's CoordinatorLayout, for the SmartRefreshLayout kernel's instanceof check. */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
