/*
 * Text view that keeps a single-line marquee scrolling without needing real focus. Every
 * constructor ends in initMarqueeAttrs. isFocused always reports true, so the marquee treats the
 * view as focused, and onFocusChanged drops focus changes by not calling super.
 */
package com.dranoza.main.main.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {


    public  MarqueeTextView(Context context) {
        // Delegates to the two-argument constructor, so the marquee setup runs once on this path
        // too.
        this(context, (AttributeSet)null);
    }

    private void initMarqueeAttrs() {
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.setSingleLine();
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 makes the marquee repeat without end.
        this.setMarqueeRepeatLimit(-1);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initMarqueeAttrs();
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initMarqueeAttrs();
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
