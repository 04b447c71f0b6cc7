/*
 * Binds one feedback entry in the user's list: content, time, and a status badge chosen from the
 * status code and the closed flag. Tapping the row opens XwFeedbackDetailActivity with the entry's
 * id, after a double-tap filter and a network check. The adapter calls setLastView after bindData
 * to hide the divider on the final entry.
 */
package com.module.suggestions.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.holder.CommItemHolder;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.module.suggestions.ui.activity.XwFeedbackDetailActivity;
import com.sun.moon.weather.R;

import app.feature.suggestions.data.bean.FeedbackListItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class XwFeedbackListHolder extends CommItemHolder<FeedbackListItem> {
    public final View itemView;
    public final FragmentActivity activity;

    public XwFeedbackListHolder(FragmentActivity activity, @NonNull @NotNull View itemView) {
        super(itemView);
        this.activity = activity;
        this.itemView = itemView;
    }

    @Override
    public void bindData(FeedbackListItem item, List<Object> payloads) {
        super.bindData(item, payloads);
        // A null entry returns early, leaving the recycled row's previous text and listener in
        // place.
        if (item == null) {
            return;
        }

        TextView contentView = itemView.findViewById(R.id.item_feedback_content);
        contentView.setText(item.getContent());

        TextView timeView = itemView.findViewById(R.id.item_feedback_time);
        timeView.setText(item.getTime());

        TextView statusView = itemView.findViewById(R.id.item_feedback_status);
        // Status 0 shows the in-progress text on an orange badge; any other status falls through
        // to the closed or done check below.
        if (item.getStatus() == 0) {
            statusView.setText(R.string.feedback_status_doing);
            statusView.setBackground(activity.getResources().getDrawable(R.drawable.xw_feedback_bg_button_orange));
        } else {
            // For a non-zero status, the closed flag decides between a gray closed badge and a
            // green done badge, so closed takes priority over done.
            if (item.isClosed()) {
                statusView.setText(R.string.feedback_status_closed);
                statusView.setBackground(activity.getResources().getDrawable(R.drawable.xw_feedback_bg_button_gray));
            } else {
                statusView.setText(R.string.feedback_status_done);
                statusView.setBackground(activity.getResources().getDrawable(R.drawable.xw_feedback_bg_button_green));
            }
        }

        // The listener is set again on every bind so it carries the current entry's id.
        itemView.findViewById(R.id.item_feedback_root).setOnClickListener(v -> {
            // Rapid repeat taps are dropped so the detail page is not opened twice.
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            // Without a network the user gets a short centered toast and no navigation happens.
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                TsToastUtils.setToastStrShortCenter(activity.getResources().getString(R.string.toast_string_tips_no_net));
                return;
            }
            XwFeedbackDetailActivity.Companion.startActivity(activity, item.getId());
        });
    }

    /**
     * 标记是否为最后一条数据
     */
    public void setLastView(boolean isLast) {
        // Hiding the line on the final entry avoids a separator below the last item; other rows
        // are made visible again in case they were recycled from a former last row.
        if (isLast) {
            itemView.findViewById(R.id.item_feedback_line).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.item_feedback_line).setVisibility(View.VISIBLE);
        }
    }
}
