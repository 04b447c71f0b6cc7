package android.support.v4.widget;

import android.content.Context;

/** Shim for support-core-ui's NestedScrollView, for the SmartRefreshLayout kernel's instanceof check and fling(int). */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
