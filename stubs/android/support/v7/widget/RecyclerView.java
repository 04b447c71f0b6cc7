package android.support.v7.widget;

import android.content.Context;

/** Shim for recyclerview-v7's RecyclerView, for the SmartRefreshLayout kernel's instanceof check and fling(int, int). */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
