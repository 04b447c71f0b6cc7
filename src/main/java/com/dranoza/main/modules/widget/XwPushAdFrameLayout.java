/*
 * Lets a card detect an upward swipe. When a drag moves more vertically than horizontally and at
 * least 30 pixels up from its start, the card takes the gesture from its children and reports it
 * through ScrollCallback with true. Callers register the callback with setCallbackTouch; without
 * one, the gesture is still intercepted.
 */
package com.dranoza.main.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class XwPushAdFrameLayout extends CardView {
    public final static String TAG = "PushAdFrameLayout";

    public ScrollCallback scrollCallback;
    public float downX = 0;
    public float moveX = 0;
    public float downY = 0;
    public float moveY = 0;
    public final int touchSlop = 30;

    public XwPushAdFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public XwPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XwPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Start point of the gesture, in pixels relative to this view. Every later move is
                // measured against it.
                downX = ev.getX();
                downY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                moveX = ev.getX();
                moveY = ev.getY();
                float deltaX = moveX - downX;
                float deltaY = moveY - downY;
                // For example, a down at (100, 200) followed by a move to (110, 160) gives deltaX
                // 10 and deltaY -40. Vertical motion wins, it points up, and 40 reaches 30, so the
                // event is intercepted.
                if (!(Math.abs(deltaX) >= Math.abs(deltaY))) {
                    if (deltaY < 0) {
                        if (Math.abs(deltaY) >= 30.0F) {
                            if (scrollCallback != null) {
                                scrollCallback.onScroll(true);
                            }
                            // Returning true makes Android cancel the children's gesture and send
                            // the rest of it to this view, so the callback fires at most once per
                            // gesture.
                            return true;
                        }
                    }
                }
                break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setCallbackTouch(ScrollCallback callback) {
        this.scrollCallback = callback;
    }

    public interface ScrollCallback {
        void onScroll(boolean isTo);
    }
}
