/*
 * A text view that scales its layout text size by 1.2 once, at construction, when FontSizeHelper
 * reports the big-font setting.
 */
package com.comm.common_res.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.comm.common_res.helper.FontSizeHelper;

/**
 * Text that follows the big-font setting: a fifth larger when it is on.
 */
public class FontSizeTextView extends AppCompatTextView {
    private static final float BIG_SCALE = 1.2f;

    public FontSizeTextView(Context context) {
        this(context, null);
    }

    public FontSizeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The check is skipped in the layout editor. It runs only here, so changing the setting
        // later leaves existing views as they are.
        if (!isInEditMode() && FontSizeHelper.get().isBigFontSize()) {
            // getTextSize is in pixels, so the size is set back in pixels: 20px becomes 24px.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() * BIG_SCALE);
        }
    }
}
