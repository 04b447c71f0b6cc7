/*
 * A FrameLayout offering only the code and XML constructors; it adds no behaviour, so children are
 * laid out exactly as in FrameLayout.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Container an ad view is put into.
 */
public class AdFrameLayoutContainer extends android.widget.FrameLayout {
    public AdFrameLayoutContainer(Context context) {
        super(context);
    }

    public AdFrameLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
