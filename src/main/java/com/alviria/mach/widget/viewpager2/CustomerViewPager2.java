/*
 * Frame layout that owns one ViewPager2 filling it and forwards adapter, current-item,
 * offscreen-limit and user-input calls to that pager. Its own OnPageChangeCallback lets callers
 * listen without using ViewPager2's callback type. registerOnPageChangeCallback wraps each caller
 * callback in a ViewPager2 callback that passes on all three events unchanged.
 */
package com.alviria.mach.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The horizontal pager of the home and news screens: a ViewPager2 in a frame, with its page
 * callbacks and paging calls.
 */
public class CustomerViewPager2 extends FrameLayout {

    /** Told of page changes; every method may be left as it is. */
    public abstract static class OnPageChangeCallback {
        /**
         * The empty bodies let subclasses override only the events they need.
         */
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Created once in the constructor and never replaced, so every forwarded call reaches the same
     * pager.
     */
    private final ViewPager2 pager;

    public CustomerViewPager2(Context context) {
        this(context, null);
    }

    public CustomerViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return pager.getAdapter();
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        // ViewPager2's one-argument form scrolls smoothly; use the two-argument form with false to
        // jump.
        pager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        pager.setCurrentItem(item, smoothScroll);
    }

    public void setOffscreenPageLimit(int limit) {
        // ViewPager2 accepts a limit of 1 or more, or its default constant; other values throw.
        pager.setOffscreenPageLimit(limit);
    }

    public void setUserInputEnabled(boolean enabled) {
        pager.setUserInputEnabled(enabled);
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        // A new wrapper is registered on every call and not kept, so registering one callback
        // twice delivers every event to it twice.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                callback.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                callback.onPageScrollStateChanged(state);
            }
        });
    }
}
