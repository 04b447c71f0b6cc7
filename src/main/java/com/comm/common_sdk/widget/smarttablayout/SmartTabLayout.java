/*
 * Builds one TextView tab per adapter page inside a private horizontal strip and keeps tabs and
 * pager in step both ways: a tap sets the pager's current item, and the pager's page-selected
 * callback re-marks the tabs. Tabs are created only inside setViewPager, from the adapter present
 * at that call, so setViewPager must run after the adapter is set.
 */
package com.comm.common_sdk.widget.smarttablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip over a ViewPager: one tab per page with the adapter's page title; a tap shows that page
 * and the tab of the shown page is selected (bold).
 */
public class SmartTabLayout extends HorizontalScrollView {
    private final LinearLayout tabStrip;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        // Unhooks the listener from any previous pager so the old pager no longer drives this
        // strip.
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
        this.viewPager = viewPager;
        tabStrip.removeAllViews();
        // With no pager or no adapter the strip stays empty and no listener is added.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        PagerAdapter adapter = viewPager.getAdapter();
        // 12 dp in pixels; tabs get it on the left and right and half of it at top and bottom,
        // e.g. 24 px and 12 px at density 2.0.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(16);
            tab.setPadding(pad, pad / 2, pad, pad / 2);
            final int position = i;
            tab.setOnClickListener(v -> this.viewPager.setCurrentItem(position));
            // Width 0 with weight 1 shares the strip's width equally among the tabs.
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(viewPager.getCurrentItem());
    }

    /** The tab view at the position (null when there is none). */
    public View getTabAt(int position) {
        return tabStrip.getChildAt(position);
    }

    /**
     * An out-of-range position leaves every tab unselected and at normal weight.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // The cast holds because only setViewPager adds children to the private strip, and
            // every child it adds is a TextView.
            TextView tab = (TextView) tabStrip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
