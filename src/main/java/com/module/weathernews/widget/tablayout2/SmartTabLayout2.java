/*
 * Builds a row of text tabs inside a horizontal scroll view from a CustomerViewPager2 whose
 * adapter is a PagerAdapter. setViewPager rebuilds the tabs and hooks one page-change callback per
 * pager. A tap on a tab switches pages. Each selected page marks its tab bold and selected,
 * scrolls it into view and passes the event to the optional listener.
 */
package com.module.weathernews.widget.tablayout2;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alviria.mach.widget.viewpager2.CustomerViewPager2;
import com.sun.moon.weather.R;

/**
 * Tab strip over a CustomerViewPager2 whose adapter is a titled PagerAdapter: one tab per page, a
 * tap shows that page, the shown page's tab is bold and scrolled into view, and page changes are
 * passed on to the listener.
 */
public class SmartTabLayout2 extends HorizontalScrollView {
    private final LinearLayout tabStrip;
    private CustomerViewPager2 viewPager;
    private CustomerViewPager2.OnPageChangeCallback listener;

    public SmartTabLayout2(Context context) {
        this(context, null);
    }

    public SmartTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        // A HorizontalScrollView may hold only one child, so all tabs go into this single strip.
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnPageChangeListener(CustomerViewPager2.OnPageChangeCallback listener) {
        this.listener = listener;
    }

    public void setViewPager(CustomerViewPager2 pager) {
        tabStrip.removeAllViews();
        // Tabs are cleared first. With a null pager or adapter the strip stays empty and the
        // earlier pager is kept. The cast requires a PagerAdapter.
        PagerAdapter adapter = pager == null ? null : (PagerAdapter) pager.getAdapter();
        if (adapter == null) {
            return;
        }
        // The callback is registered only for a pager not seen last time, so a repeat call with
        // the same pager rebuilds the tabs without adding a second callback.
        if (viewPager != pager) {
            pager.registerOnPageChangeCallback(new CustomerViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The listener is read at each event, so it can be set before or after the
                    // pager.
                    if (listener != null) {
                        listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    selectTab(position);
                    if (listener != null) {
                        listener.onPageSelected(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (listener != null) {
                        listener.onPageScrollStateChanged(state);
                    }
                }
            });
        }
        viewPager = pager;
        // 12 dp converted to pixels for the side padding, for example 36 px at density 3.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setId(R.id.layout_bg_animation);
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(16);
            tab.setPadding(pad, 0, pad, 0);
            final int position = i;
            // Reads the field rather than the local pager, so a tap goes to the pager set most
            // recently.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Marks the tab of the page already showing, since no page-selected event comes for it.
        selectTab(pager.getCurrentItem());
    }

    /** The tab view at the position (null when there is none). */
    public View getTabAt(int position) {
        return tabStrip.getChildAt(position);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // Assumes every child of the strip is a TextView, as setViewPager builds them. An
            // out-of-range position simply leaves every tab unselected.
            TextView tab = (TextView) tabStrip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
            if (i == position) {
                // Scrolls so the selected tab's left edge sits at the left of the view.
                smoothScrollTo(tab.getLeft(), 0);
            }
        }
    }
}
