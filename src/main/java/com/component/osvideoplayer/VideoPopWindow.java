/*
 * Builds the chooser's rows in the constructor from the given list and index. Each row is a
 * TextView in a translucent dark vertical LinearLayout. A tap dismisses the window and reports the
 * row's position to the OnItemListener, unless the row is the current source. showTop measures the
 * content and places its bottom edge at the anchor's top on screen.
 */
package com.component.osvideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * Definition chooser shown above the definition button: one row per source, the current one highlighted.
 */
public class VideoPopWindow extends PopupWindow {

    public interface OnItemListener {
        void OnClick(int position);
    }

    private OnItemListener onItemListener;

    public VideoPopWindow(Context context, List<QSVideo> videos, int index) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xCC000000);
        int pad = Util.dp2px(context, 8);
        for (int i = 0; i < videos.size(); i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(videos.get(i).resolution());
            item.setTextColor(i == index ? 0xFF2F9BFF : Color.WHITE);
            // Rows get 8 dp of padding top and bottom and twice that on each side.
            item.setPadding(pad * 2, pad, pad * 2, pad);
            item.setOnClickListener(v -> {
                dismiss();
                // Picking the row that is already current only closes the chooser.
                if (onItemListener != null && position != index) {
                    onItemListener.OnClick(position);
                }
            });
            list.addView(item);
        }
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable, with a background drawable set, lets an outside tap or the back key
        // dismiss the window.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnItemListener(OnItemListener listener) {
        this.onItemListener = listener;
    }

    public void showTop(View anchor) {
        // The content is measured unconstrained because the window is not yet shown and has no
        // size. Example: an anchor at y 900 with content 240 high puts the window at y 660.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0],
                location[1] - getContentView().getMeasuredHeight());
    }
}
