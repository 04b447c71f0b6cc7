/*
 * Binds a news item shown with one image beside its title. bind fills the title, source and update
 * time, then picks a single image URL and passes it to the base-class loadImage. A row click logs
 * a statistic and opens the item's page. The hiddenTime flag affects only the time label; the
 * title, source and image are always filled for a non-null item.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.comm.common_sdk.glide.RoundedCornersTransform;
import com.comm.common_sdk.utils.CollectionUtil;
import com.component.statistic.XtPageId;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.module.weathernews.adapter.XwInfoNewsAdapter;
import com.module.weathernews.bean.XwInfoItemBean;
import com.module.weathernews.util.XwTabUtils;
import com.sun.moon.weather.R;

public class XwNewsLeftPicHolder extends XwBaseViewHolder {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source_time)
    public TextView tvSourceTime;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;
    public XwInfoNewsAdapter adapter;

    public XwNewsLeftPicHolder(@NonNull View itemView, XwInfoNewsAdapter adapter) {
        super(itemView);
        this.adapter=adapter;
        // The view fields are read only after this call, so bind relies on the constructor having
        // run it.
        ThirdViewUtil.bindTarget(this,itemView);

    }

    public void bind(final XwInfoItemBean itemBean, final int pos, boolean hiddenTime) {
        // A null item returns before any view changes, leaving the previous bind's content and
        // click handlers in place.
        if (itemBean==null) {
            return;
        }
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(itemView.getContext(),
                TsDisplayUtils.dip2px(itemView.getContext(), 3.0f));
        roundedCornersTransform.setNeedCorner(true, true, true, true);

        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.xw_img_ad_defalult_ztyw_news)
                .fallback(R.mipmap.xw_img_ad_defalult_ztyw_news)
                .error(R.mipmap.xw_img_ad_defalult_ztyw_news);
        requestOptions = requestOptions.transforms(new CenterCrop(), roundedCornersTransform);
        tvTitle.setText(itemBean.getTitle());
        tvSourceTime.setText(itemBean.getSource());
        // The raw update time is formatted by TsDateUtils.getStandardDate before being shown,
        // whether or not the label is then hidden.
        tvGtime.setText(TsDateUtils.getStandardDate(itemBean.getUpdate_time()));

        // Both branches are needed because a recycled holder may arrive with the label hidden from
        // an earlier item.
        if (hiddenTime) {
            tvGtime.setVisibility(View.GONE);
        } else {
            tvGtime.setVisibility(View.VISIBLE);
        }

        // The first entry of image_urls wins, and image_url is used only when that list is null or
        // empty. Example: urls ["a","b"] loads "a"; an empty list with image_url "c" loads "c".
        if (!CollectionUtil.isListNullOrEmpty(itemBean.getImage_urls())){
            String urlone = itemBean.getImage_urls().get(0);
            loadImage(imgOne,urlone);
        }else {
            String urlone = itemBean.getImage_url();
            loadImage(imgOne,urlone);
        }

        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XwTabUtils.getTabName();
                XwTabUtils.getTabPosition();
                // Logs the click with the current page id, the tab name and "1" before opening the
                // page. The last argument to openWebPage is false here, while the video holder
                // passes true.
                XtStatisticHelper.infoClick(XtPageId.getInstance().getPageId(), XwTabUtils.getTabName(),"1");
                openWebPage(itemBean, v,false);
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
