package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The tab strip of the news feed; it follows the pager, it is not scrolled by itself.
 */
public class NoScrollMagicIndicator extends MagicIndicator {
    public NoScrollMagicIndicator(Context context) {
        super(context);
    }

    public NoScrollMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
