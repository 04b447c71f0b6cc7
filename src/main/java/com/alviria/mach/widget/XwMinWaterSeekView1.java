/*
 * Vertical layout that stacks a SeekBar above a row of time labels. Callers drive the bar directly
 * through getSeekBar and rebuild the labels with setTimes.
 */
package com.alviria.mach.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * 播放进度条（0~100）及其下方均分的时间刻度
 */
public class XwMinWaterSeekView1 extends LinearLayout {
    private final SeekBar seekBar;
    private final LinearLayout timesLayout;

    public XwMinWaterSeekView1(Context context) {
        this(context, null);
    }

    public XwMinWaterSeekView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        timesLayout = new LinearLayout(context);
        addView(timesLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns the bar itself, so callers set its progress and listeners on it directly.
     */
    public SeekBar getSeekBar() {
        return seekBar;
    }

    public void setTimes(String[] times) {
        // Clearing first makes repeated calls replace the labels rather than append to them; an
        // empty array leaves the row empty.
        timesLayout.removeAllViews();
        for (String time : times) {
            TextView label = new TextView(getContext());
            label.setText(time);
            label.setTextSize(11);
            label.setTextColor(Color.parseColor("#999999"));
            label.setGravity(Gravity.CENTER);
            // Width 0 with weight 1 gives each label an equal share of the row: four labels each
            // take a quarter, with the text centred in it.
            timesLayout.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
