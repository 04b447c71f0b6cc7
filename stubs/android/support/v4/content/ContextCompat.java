package android.support.v4.content;

import android.content.Context;

/** Shim for support-compat's ContextCompat, the one helper the SmartRefreshLayout kernel calls (see android.support.v4.view.NestedScrollingParent). */
public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
