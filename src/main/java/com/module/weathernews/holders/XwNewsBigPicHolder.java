/*
 * Binds one large-image news or ad item in the news list. The constructor binds the views, builds
 * one shared Glide option set (center crop plus rounded corners) and sizes the big image. bind
 * then sets the close handler, loads the image, fills the time, and hands title, source and ad
 * fields to base-class helpers. Clicks on the row and on the creative text go to onItemClick.
 * position is stored on each bind so the close handler reports the latest index.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.module.weathernews.adapter.XwInfoNewsAdapter;
import com.module.weathernews.bean.XwInfoItemBean;
import com.module.weathernews.listener.XwNewsAdCloseListener;
import com.sun.moon.weather.R;

public class XwNewsBigPicHolder extends XwBaseViewHolder {
    /**
     * Built once per holder in the constructor and reused for every image load, so each bound item
     * gets the same crop and a 5 dp corner radius.
     */
    public RequestOptions requestOptions3;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_big_img)
    public ImageView ivBigImg;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;
    @BindView(R.id.tv_ad_identity)
    public TextView tvAdIdentity;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R.id.tv_see_count)
    public TextView tvSeeCount;

    @BindView(R.id.iv_ad_close)
    public ImageView ivAdClose;

    /**
     * Last position passed to bind. The close click handler reads it at click time, not when the
     * handler is created.
     */
    public int position;


    public XwInfoNewsAdapter adapter;

    public XwNewsBigPicHolder(@NonNull View itemView, XwInfoNewsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        // The view fields are read only after this call, including ivBigImg in the lines below.
        ThirdViewUtil.bindTarget(this, itemView);
        requestOptions3 = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(TsDisplayUtils.dp2px(itemView.getContext(), 5.0f)));
        // Passes 20 dp, converted to pixels for this device, to the base-class adjustImageHeight.
        adjustImageHeight(ivBigImg, itemView.getContext(), TsDisplayUtils.dp2px(itemView.getContext(), 20.0f));
    }

    public void bind(final XwInfoItemBean itemBean, final int pos, boolean hiddenSource) {
        this.position = pos;

        // The close handler is attached before the null check on itemBean, so it is set even when
        // there is no item to show.
        if (ivAdClose != null) {
            ivAdClose.setOnClickListener(v -> {
                // Reads the listener field once into a local, so the null check and the call see
                // the same object.
                XwNewsAdCloseListener listener = adCloseListener;
                if (listener != null) {
                    listener.adClose(position);
                }
            });

        }

        // With no item, the text and image views keep whatever the previous bind put in them.
        if (itemBean == null) {
            return;
        }

        // thumbnail(0.1f) first shows a copy at a tenth of the target size. The full image then
        // replaces it with a cross-fade.
        Glide.with(itemView.getContext())
                .load(itemBean.getImage_url())
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(requestOptions3)
                .thumbnail(0.1f)
                .into(ivBigImg);


        if (tvGtime != null) {
            tvGtime.setText(TsDateUtils.getStandardDate(itemBean.getUpdate_time()));
        }

        bindSourceAndStatus(itemBean, tvTitle, tvCreativeContent, tvSource, "3");

        bindAdInfo(itemBean, tvAdIdentity, tvCreativeContent, tvSeeCount, ivAdClose);

        // Row clicks pass the row view to onItemClick. Clicks on the creative text pass that text
        // view instead.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(itemBean, v);
            }
        });

        tvCreativeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(itemBean, tvCreativeContent);
            }
        });
    }
}
