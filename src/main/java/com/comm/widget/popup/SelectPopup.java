/*
 * Builds a scrollable column of text rows, one per item, inside a full-width popup shown under an
 * anchor. Each row's click handler reports its text and index to the listener, then dismisses the
 * popup. The row at currentItem gets the highlight colour; the popup is focusable and outside
 * touches close it.
 */
package com.comm.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.comm.widget.listener.PopClickItemListener;

import java.util.List;

/**
 * Drop-down list under an anchor; the current item is marked, a pick is reported and closes it.
 */
public class SelectPopup extends PopupWindow {

    public SelectPopup(Context context, List<String> items, int currentItem, PopClickItemListener listener) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Converts 12dp of padding per side to pixels, for example 36 px at density 3, truncated
        // by the int cast.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView row = new TextView(context);
            row.setText(items.get(i));
            row.setPadding(pad, pad, pad, pad);
            // A currentItem outside 0 to size-1, such as -1, leaves every row in the plain colour.
            row.setTextColor(i == currentItem ? 0xFF2F86FF : 0xFF333333);
            // position is a final copy of i so each lambda keeps its own index; the item text is
            // read from the list at click time.
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.clickItem(items.get(position), position);
                }
                // Dismissal follows the callback even when listener is null, so a tap always
                // closes the list.
                dismiss();
            });
            list.addView(row);
        }
        ScrollView content = new ScrollView(context);
        content.setBackgroundColor(Color.WHITE);
        content.addView(list);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setShowPopupWindow(View anchor) {
        // A null anchor or an already open popup makes the call do nothing, so repeated taps do
        // not stack popups.
        if (anchor != null && !isShowing()) {
            showAsDropDown(anchor);
        }
    }
}
