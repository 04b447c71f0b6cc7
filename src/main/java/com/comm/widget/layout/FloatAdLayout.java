package com.comm.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holder of a floating ad at a page's edge; tells its listener when a finger moves across it.
 */
public class FloatAdLayout extends FrameLayout {

    public interface OnFloatTouchListener {
        void onTouchMove();

        /** The finger left the view (up or cancel). */
        default void onTouchCancel() {
        }
    }

    private OnFloatTouchListener floatTouchListener;

    public FloatAdLayout(@NonNull Context context) {
        super(context);
    }

    public FloatAdLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFloatTouchListener(OnFloatTouchListener listener) {
        floatTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE && floatTouchListener != null) {
            floatTouchListener.onTouchMove();
        } else if ((ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)
                && floatTouchListener != null) {
            floatTouchListener.onTouchCancel();
        }
        return super.dispatchTouchEvent(ev);
    }
}
