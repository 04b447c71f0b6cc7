/*
 * A single-line TextView that scrolls its text as an endless marquee without real focus, because
 * it always reports itself as focused.
 */
package com.alviria.mach.main.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

// 带有焦点的的textView

public class XwMarqueeTextView extends AppCompatTextView {

    public XwMarqueeTextView(Context context) {
        // Delegates to the two-argument constructor, so every constructor path runs
        // initMarqueeAttrs exactly once.
        this(context, null);
    }

    public XwMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 初始化跑马灯属性
        initMarqueeAttrs();
    }

    public XwMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化跑马灯属性
        initMarqueeAttrs();
    }


    /**
     * 初始化跑马灯属性
     */
    private void initMarqueeAttrs() {
        // 设置焦点
        setFocusable(true);
        // 设置获取触摸模式的焦点
        setFocusableInTouchMode(true);
        // 设置为单行模式
        setSingleLine();
        // 水平滚动
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // 设置无限重复滚动
        setMarqueeRepeatLimit(-1);
    }


    // 始终视为有焦点，使跑马灯持续滚动

    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * Left empty and does not call super, so focus changes never reach TextView's own focus
     * handling.
     */
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
