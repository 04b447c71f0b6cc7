/*
 * Installs one GradientDrawable as a view's background and edits that same drawable, so each
 * change shows without setting the background again. Both setters return the delegate for
 * chaining.
 */
package com.comm.widget.radius;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Rounded background of a view: colour and corner radius.
 */
public class RadiusViewDelegate {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();

    /**
     * Package-private, so only code in this package, such as RadiusTextView, creates delegates.
     */
    RadiusViewDelegate(View view, float radius) {
        this.view = view;
        background.setCornerRadius(radius);
        view.setBackground(background);
    }

    public RadiusViewDelegate setBackgroundColor(int color) {
        background.setColor(color);
        // The drawable is changed in place, so a redraw is requested here.
        view.invalidate();
        return this;
    }

    public RadiusViewDelegate setRadius(float radius) {
        background.setCornerRadius(radius);
        view.invalidate();
        return this;
    }
}
