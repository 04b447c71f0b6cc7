/*
 * Builds a push-settings row in code: a square icon, a text column holding the name with a city
 * label beside it and a description below, a switch, and a 1 px bottom line. Content comes only
 * from setItemData and setItemCityName, not from XML attributes. Every setter returns this for
 * chaining, and getSwitchButton hands the switch to callers so they can attach listeners.
 */
package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A push-settings row: icon, name with the followed city's name, a description under it, a switch
 * and a bottom line.
 */
public class SettingCommonItemViewTwo extends LinearLayout {
    private final ImageView itemIcon;
    private final TextView itemName;
    private final TextView itemCityName;
    private final TextView itemDes;
    private final SwitchCompat switchButton;
    private final View bottomLine;

    public SettingCommonItemViewTwo(Context context) {
        this(context, null);
    }

    public SettingCommonItemViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 16 dp in pixels; the icon is a square of twice this and the text gaps are half, e.g. 96
        // px and 24 px at density 3.0.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        itemIcon = new ImageView(context);
        row.addView(itemIcon, new LayoutParams(pad * 2, pad * 2));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(pad / 2, 0, pad / 2, 0);
        LinearLayout nameRow = new LinearLayout(context);
        itemName = new TextView(context);
        itemName.setTextSize(16);
        nameRow.addView(itemName);
        itemCityName = new TextView(context);
        itemCityName.setPadding(pad / 2, 0, 0, 0);
        nameRow.addView(itemCityName);
        texts.addView(nameRow);
        itemDes = new TextView(context);
        itemDes.setTextSize(12);
        texts.addView(itemDes);
        // Weight 1 gives the text column the free width, pushing the switch to the right edge.
        row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        switchButton = new SwitchCompat(context);
        // The switch is visible from the start; this row has no call to hide it.
        row.addView(switchButton);
        addView(row);
        bottomLine = new View(context);
        bottomLine.setBackgroundColor(0xFFE5E5E5);
        // Always 1 px high; showBottomLine(false) removes it from the layout.
        addView(bottomLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Sets name, description and icon together; iconRes must be a drawable resource id.
     */
    public SettingCommonItemViewTwo setItemData(String name, String des, int iconRes) {
        itemName.setText(name);
        itemDes.setText(des);
        itemIcon.setImageResource(iconRes);
        return this;
    }

    public SettingCommonItemViewTwo setItemCityName(String cityName) {
        itemCityName.setText(cityName);
        return this;
    }

    public SettingCommonItemViewTwo showBottomLine(boolean show) {
        bottomLine.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public SettingCommonItemViewTwo setSwitchButtonChecked(boolean checked) {
        switchButton.setChecked(checked);
        return this;
    }

    public SwitchCompat getSwitchButton() {
        return switchButton;
    }
}
