package com.module.core.pay.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.moon.weather.R;

import unnamed.PayViewCallback;

/**
 * The pay banner of a page: a tap tells the callback, with the page it sits on.
 */
public class RyRankingPayView extends FrameLayout {
    public RyRankingPayView(Context context, String from, PayViewCallback callback, int style) {
        super(context);
        TextView text = new TextView(context);
        text.setText(R.string.user_pay_banner);
        addView(text);
        setOnClickListener(v -> callback.onPayClick(from));
    }
}
