/*
 * ViewFlipper whose detach catches the IllegalArgumentException the parent's detach can throw and
 * then stops flipping, so automatic advancing does not carry on.
 */
package com.alviria.mach.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * 脱离窗口时接收器可能已注销，忽略此时的异常以免崩溃
 */
public class XwFixViewFlipper extends ViewFlipper {

    public XwFixViewFlipper(Context context) {
        super(context);
    }

    public XwFixViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            stopFlipping();
        }
    }
}
