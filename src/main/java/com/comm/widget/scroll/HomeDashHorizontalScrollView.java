/*
 * Adds no behaviour to the platform HorizontalScrollView; the two constructors pass through, and
 * the attribute one allows inflation from layout XML.
 */
package com.comm.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Horizontal scroller of the fifteen-day row.
 */
public class HomeDashHorizontalScrollView extends android.widget.HorizontalScrollView {
    public HomeDashHorizontalScrollView(Context context) {
        super(context);
    }

    public HomeDashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
