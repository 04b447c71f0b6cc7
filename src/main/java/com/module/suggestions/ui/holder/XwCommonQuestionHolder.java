/*
 * Binds one common-question row: it shows an icon and a title. A tap opens the question's page in
 * a web view after a double-tap filter, an analytics event and a network check. setLastView is
 * called by the adapter after bindData to hide the divider on the final row.
 */
package com.module.suggestions.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.utils.GlideUtil;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.sun.moon.weather.R;

import app.feature.suggestions.data.bean.CommonQuestionItem;
import common.app.core.utils.PageJumpUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class XwCommonQuestionHolder extends CommItemHolder<CommonQuestionItem> {
    public final View itemView;
    public final FragmentActivity activity;

    public XwCommonQuestionHolder(FragmentActivity activity, @NonNull @NotNull View itemView) {
        super(itemView);
        this.activity = activity;
        this.itemView = itemView;
    }

    @Override
    public void bindData(CommonQuestionItem item, List<Object> payloads) {
        super.bindData(item, payloads);
        // A null item leaves the row showing whatever it held before.
        if (item == null) {
            return;
        }

        ImageView iconView = itemView.findViewById(R.id.common_question_icon);
        // Without an icon URL, the icon view is cleared.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            GlideUtil.loadAdImage(activity, iconView, item.getIconUrl());
        } else {
            iconView.setImageDrawable(null);
        }

        TextView titleView = itemView.findViewById(R.id.common_question_title);
        titleView.setText(item.getTitle());

        // The listener is replaced on every bind, so the lambda always captures the item now shown
        // rather than an earlier one.
        itemView.findViewById(R.id.common_question_root).setOnClickListener(v -> {
            // A second tap in quick succession is ignored so the page is not opened twice.
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            // The click is recorded before the network check, so taps made while offline are still
            // counted.
            XtStatisticHelper.helpCenterClick(item.getTitle());
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                TsToastUtils.setToastStrShortCenter(activity.getResources().getString(R.string.toast_string_tips_no_net));
                return;
            }
            // An empty string is passed as the page title; only the item's URL is used to open the
            // page.
            PageJumpUtils.openWebPage(activity, "", item.getUrl());
        });
    }

    /**
     * 标记是否为最后一条数据
     */
    public void setLastView(boolean isLast) {
        // With the divider gone on the last row, no separator line is left dangling under the
        // list.
        if (isLast) {
            itemView.findViewById(R.id.common_question_line).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.common_question_line).setVisibility(View.VISIBLE);
        }
    }
}
