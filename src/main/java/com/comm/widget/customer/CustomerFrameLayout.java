/*
 * A FrameLayout for list rows that adds no behaviour beyond its two constructors.
 */
package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Plain frame of a list row.
 */
public class CustomerFrameLayout extends android.widget.FrameLayout {
    public CustomerFrameLayout(Context context) {
        super(context);
    }

    /**
     * Inflating the view from an XML layout calls this two-argument constructor.
     */
    public CustomerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
