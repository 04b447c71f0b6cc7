/*
 * An AppCompatImageView with only the code and XML constructors; it adds no sizing or drawing of
 * its own.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Image shown in a fixed frame.
 */
public class RatioImageView extends androidx.appcompat.widget.AppCompatImageView {
    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
