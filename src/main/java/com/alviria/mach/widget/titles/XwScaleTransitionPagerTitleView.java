/*
 * Tab title for a MagicIndicator navigator. Its colour switches at once in onSelected and
 * onDeselected, while its size follows the swipe progress reported by onLeave and onEnter. Both
 * colours should be set before the first callback, because until then they hold 0.
 */
package com.alviria.mach.widget.titles;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 选中时放大并变色的标签标题：离开/进入时在常规色与选中色、0.8 与 1 倍之间过渡。
 */
public class XwScaleTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private static final float MIN_SCALE = 0.8f;
    private int normalColor;
    private int selectedColor;

    public XwScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Scale falls linearly from 1 at leavePercent 0 to 0.8 at 1, so halfway gives 0.9.
        float scale = 1f + (MIN_SCALE - 1f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Mirror of onLeave: 0.8 at enterPercent 0, rising to 1; at 0.25 the scale is 0.85.
        float scale = MIN_SCALE + (1f - MIN_SCALE) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }
}
