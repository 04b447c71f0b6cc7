/*
 * Binds one thumbnail of a feedback message. It loads the image with Glide using a center crop and
 * 8dp rounded corners. A tap opens the same URL in XwImageLargeActivity. setLastView sets a 10dp
 * right gap between thumbnails and 0dp after the last one.
 */
package com.module.suggestions.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.utils.GlideUtil;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.module.suggestions.ui.activity.XwImageLargeActivity;
import com.sun.moon.weather.R;

import app.feature.suggestions.data.bean.FeedbackImageBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class XwFeedbackDetailImageHolder extends CommItemHolder<FeedbackImageBean> {
    public final View itemView;
    public final FragmentActivity activity;

    public XwFeedbackDetailImageHolder(FragmentActivity activity, @NonNull @NotNull View itemView) {
        super(itemView);
        this.activity = activity;
        this.itemView = itemView;
    }

    @Override
    public void bindData(FeedbackImageBean item, List<Object> payloads) {
        super.bindData(item, payloads);
        // A null bean leaves the thumbnail and its click handler as they were.
        if (item == null) {
            return;
        }
        ImageView iconView = itemView.findViewById(R.id.feedback_detail_image_icon);
        // The 8dp radius is converted to pixels for the current screen density before Glide uses
        // it.
        RoundedCorners roundedCorners = new RoundedCorners(TsDisplayUtils.dip2px(activity, 8));
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the final cropped
        // bounds rather than on the source image.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), roundedCorners);
        GlideUtil.loadAdImage(activity, iconView, item.getUrl(), options);
        // Opens the full-size view with the same URL as the thumbnail; the listener is reset each
        // bind so it matches the current bean.
        iconView.setOnClickListener(v -> {
            XwImageLargeActivity.Companion.startActivity(activity, item.getUrl());
        });
    }

    /**
     * 标记是否为最后一条数据
     */
    public void setLastView(boolean isLast) {
        View view = itemView.findViewById(R.id.feedback_detail_image_icon);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (isLast) {
            // The last thumbnail has no trailing gap, so three images take 10dp + 10dp of spacing
            // in total; non-last rows are set back to 10dp when recycled.
            lp.rightMargin = TsDisplayUtils.dip2px(activity, 0);
        } else {
            lp.rightMargin = TsDisplayUtils.dip2px(activity, 10);
        }
        view.setLayoutParams(lp);
    }
}
