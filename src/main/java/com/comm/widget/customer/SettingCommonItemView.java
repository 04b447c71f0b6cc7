/*
 * Builds a settings row in code: a vertical container holding a horizontal row of name, remark
 * text, small red dot, '>' arrow and switch, followed by a 1 px bottom line. The name comes from
 * android:text in XML or from setItemName, and every setter returns this so calls chain.
 * showSwitchButton swaps the remark and arrow out for the switch, and getSwitchButton exposes the
 * switch for the caller's listeners.
 */
package com.comm.widget.customer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

/**
 * A settings row: name, a right-side remark, an optional switch and a bottom line.
 */
public class SettingCommonItemView extends LinearLayout {
    private final TextView itemName;
    private final TextView rightRemind;
    private final SwitchCompat switchButton;
    private final View redPoint;
    private final TextView rightArrow;
    private final View bottomLine;

    public SettingCommonItemView(Context context) {
        this(context, null);
    }

    public SettingCommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp in pixels, e.g. 48 px at density 3.0; the red dot is a square of half that (24
        // px), and the arrow's left gap is also half.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        itemName = new TextView(context);
        itemName.setTextSize(16);
        // a row whose name the code does not set takes it from the layout's android:text
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // getText gives null when the attribute is absent, which leaves the name blank.
        itemName.setText(a.getText(0));
        a.recycle();
        // Width 0 with weight 1 lets the name take the free width, pushing the other pieces to the
        // right edge.
        row.addView(itemName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightRemind = new TextView(context);
        row.addView(rightRemind);
        redPoint = new View(context);
        redPoint.setBackgroundColor(0xFFFF3B30);
        redPoint.setVisibility(GONE);
        row.addView(redPoint, new LayoutParams(pad / 2, pad / 2));
        rightArrow = new TextView(context);
        rightArrow.setText(">");
        rightArrow.setTextColor(0xFF999999);
        rightArrow.setPadding(pad / 2, 0, 0, 0);
        row.addView(rightArrow);
        switchButton = new SwitchCompat(context);
        // The switch starts hidden, like the red dot; only showSwitchButton makes it visible.
        switchButton.setVisibility(GONE);
        row.addView(switchButton);
        addView(row);
        bottomLine = new View(context);
        bottomLine.setBackgroundColor(0xFFE5E5E5);
        // Always 1 px high, whatever the density.
        addView(bottomLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public SettingCommonItemView setItemName(String name) {
        itemName.setText(name);
        return this;
    }

    public SettingCommonItemView showBottomLine(boolean show) {
        bottomLine.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public SettingCommonItemView showSwitchButton() {
        switchButton.setVisibility(VISIBLE);
        // The remark stays hidden from here on, because no method in this class makes it visible
        // again; showRightArrow can restore the arrow.
        rightRemind.setVisibility(GONE);
        rightArrow.setVisibility(GONE);
        return this;
    }

    public SettingCommonItemView showRightArrow(boolean show) {
        rightArrow.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public SettingCommonItemView isShowRedPoint(boolean show) {
        redPoint.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public SettingCommonItemView setSwitchButtonChecked(boolean checked) {
        switchButton.setChecked(checked);
        return this;
    }

    public SwitchCompat getSwitchButton() {
        return switchButton;
    }

    public SettingCommonItemView setRightRemindContent(String content, int colorRes) {
        rightRemind.setText(content);
        // colorRes must be a colour resource id; ContextCompat.getColor resolves it against the
        // view's context.
        rightRemind.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }
}
