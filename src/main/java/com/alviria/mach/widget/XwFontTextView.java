package com.alviria.mach.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilor.libary.font.TsFontTextView;

/** The text view the air-quality rows use for figures (AQI values, dates). */
public class XwFontTextView extends TsFontTextView {
    public XwFontTextView(Context context) {
        super(context);
    }

    public XwFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
