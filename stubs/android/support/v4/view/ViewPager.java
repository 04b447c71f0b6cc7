package android.support.v4.view;

import android.content.Context;

/** Shim for support-core-ui's ViewPager, for the SmartRefreshLayout kernel's instanceof check (see NestedScrollingParent). */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
