/*
 * RecyclerView that logs each touch stage (dispatch, intercept and handling) under the "dkk" tag
 * and then defers to the standard implementation. Its scrolling and return values therefore match
 * a plain RecyclerView.
 */
package com.alviria.mach.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class XwCustomRecyclerView extends RecyclerView {

    public float yLast;
    public float xLast;

    public XwCustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Logs at warning level for every event, including each move, so one drag produces many
        // log lines.
        Log.w("dkk", "CustomRecyclerView dispatchTouchEvent"
        );
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        Log.w("dkk", "CustomRecyclerView onInterceptTouchEvent");
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Log.w("dkk", "CustomRecyclerView onTouchEvent");
        return super.onTouchEvent(e);
    }

    public XwCustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XwCustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
