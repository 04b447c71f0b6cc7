/*
 * Binds scenic-spot items into a row of cards, each showing the spot's name and image. Each card's
 * root view stores its item and position as tags, and all cards share one click listener supplied
 * by the caller, which can read those tags back. Margins depend on position, so the first and last
 * cards get wider outer gaps than the ones between.
 */
package com.module.panorama.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.common_res.resUtils.ViewUtilKt;
import com.service.panorama.pojo.BaiduPoiPojo;
import com.sun.moon.weather.R;

import unnamed.ImageLoadUtil;

public class RyPanoramaRecommendAdapter extends BaseQuickAdapter<BaiduPoiPojo, BaseViewHolder> {
    /**
     * Shared by every card; set once by the constructor and attached to each card root during
     * binding.
     */
    public View.OnClickListener listener;

    public RyPanoramaRecommendAdapter(View.OnClickListener listener) {
        this(listener, R.layout.ry_item_panorama_recommend);
    }

    public RyPanoramaRecommendAdapter(View.OnClickListener listener, int layoutResId) {
        super(layoutResId);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, BaiduPoiPojo item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item.getScenicName());
        ViewGroup vParent = (ViewGroup) helper.getView(R.id.v_parent);
        // The item and position tags let the single listener tell which card was tapped, without
        // one closure per row.
        vParent.setTag(R.id.pojo, item);
        vParent.setTag(R.id.position, Integer.valueOf(position));
        vParent.setOnClickListener(this.listener);
        ImageLoadUtil.load(this.mContext, (ImageView) helper.getView(R.id.iv_img), item.getImg());
        // Only position 0 gets a dp_15 leading gap; every other card starts flush against its
        // neighbour.
        int left = position == 0 ? this.mContext.getResources().getDimensionPixelSize(R.dimen.dp_15) : this.mContext.getResources().getDimensionPixelSize(R.dimen.dp_0);
        // With 5 items, position 4 (size - 1) gets a dp_15 right gap and positions 0–3 get dp_6. A
        // single item gets dp_15 on both sides.
        int right = position != getData().size() + (-1) ? this.mContext.getResources().getDimensionPixelSize(R.dimen.dp_6) : this.mContext.getResources().getDimensionPixelSize(R.dimen.dp_15);
        ViewUtilKt.setMargins(vParent, left, 0, right, 0);
    }
}
