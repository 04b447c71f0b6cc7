/*
 * ViewPager whose swiping stays off until setScrollable(true) is called. While it is off, the
 * pager neither intercepts nor consumes touches. While it is on, it uses standard paging and turns
 * any exception from that code into a false result. canScroll treats nested ViewPagers as
 * scrollable, so an inner pager always gets horizontal drags first.
 */
package com.alviria.mach.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class XwCustomViewPager extends ViewPager {
    public boolean scrollable = false;

    public XwCustomViewPager(@NonNull Context context) {
        super(context);
    }

    public XwCustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Any nested ViewPager under the touch counts as scrollable, whatever page it is on, so
        // this pager leaves the drag to it.
        if (v != this && v instanceof ViewPager) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (!scrollable) {
            // Here scrollable is false, so the touch is neither intercepted nor consumed.
            return scrollable;
        } else {
            try {
                return super.onInterceptTouchEvent(arg0);
            } catch (Exception ex) {
                // The exception is printed and the touch is reported as not handled.
                ex.printStackTrace();
            }
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        if (!scrollable) {
            return scrollable;
        } else {
            try {
                return super.onTouchEvent(arg0);
            } catch (Exception ex) {
                // Same handling as in onInterceptTouchEvent: the exception is printed and false is
                // returned.
                ex.printStackTrace();
            }
            return false;
        }
    }

    /**
     * 设置是否可滑动，默认不可滑动
     *
     * @param scrollable 是否可滑动
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /**
     * 禁止横向滚动，直接返回false
     *
     * @param direction 负数是左，正数是右
     * @return 始终为false
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }
}
