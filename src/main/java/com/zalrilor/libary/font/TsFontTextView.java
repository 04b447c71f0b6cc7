/*
 * Subclasses AppCompatTextView without adding behaviour. The three constructors forward to the
 * matching super constructors, covering creation in code and inflation from XML with or without a
 * default style.
 */
package com.zalrilor.libary.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The text view the layouts use for figures (temperatures, dates). */
public class TsFontTextView extends AppCompatTextView {
    public TsFontTextView(Context context) {
        super(context);
    }

    public TsFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TsFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
