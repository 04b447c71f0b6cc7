package com.comm.widget.marqueeview;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * One line of text that scrolls (marquee) when it is longer than the view, as the city title of
 * the home page.
 */
public class MarqueeView extends AppCompatTextView {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public boolean isFocused() {
        // the marquee runs only on a focused view
        return true;
    }

    public void setTextColorAndStyle(int colorRes, boolean bold) {
        setTextColor(ContextCompat.getColor(getContext(), colorRes));
        setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** The title text; the location mark beside it is the caller's own view. */
    public void setLocationAndText(String text, boolean isLocated, AnimatorSet animSet) {
        setText(text);
        setSelected(true);
    }

    public void setLocationAndText(String text, boolean isLocated) {
        setLocationAndText(text, isLocated, null);
    }

    /** Selected, the text keeps scrolling. */
    public void setSelectColor(boolean selected) {
        setSelected(selected);
    }

    public void setContentGravity(int gravity) {
        setGravity(gravity);
    }
}
