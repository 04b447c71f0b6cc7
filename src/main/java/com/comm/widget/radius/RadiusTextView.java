/*
 * Text view whose background is a rounded GradientDrawable owned by a RadiusViewDelegate; callers
 * change the colour and radius through getDelegate.
 */
package com.comm.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text on a rounded background whose colour is set through its delegate.
 */
public class RadiusTextView extends AppCompatTextView {
    private final RadiusViewDelegate delegate;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The starting radius is 4dp in pixels, for example 12 px at density 3.
        delegate = new RadiusViewDelegate(this, 4 * getResources().getDisplayMetrics().density);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
