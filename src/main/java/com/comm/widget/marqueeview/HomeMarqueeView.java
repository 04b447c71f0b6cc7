package com.comm.widget.marqueeview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home page's city title (a tap opens the city screens).
 */
public class HomeMarqueeView extends MarqueeView {

    public HomeMarqueeView(Context context) {
        super(context);
    }

    public HomeMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
