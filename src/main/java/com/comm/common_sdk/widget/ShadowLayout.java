/*
 * A FrameLayout that sets its own elevation when built; both constructors reach that step.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that lifts its content with an elevation shadow.
 */
public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp converted to pixels, e.g. 12 px at density 3.0.
        setElevation(4 * getResources().getDisplayMetrics().density);
    }
}
