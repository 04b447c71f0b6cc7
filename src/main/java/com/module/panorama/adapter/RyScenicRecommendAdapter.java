/*
 * Shows recommended scenic spots mixed with ad slots, choosing each row's type from the item's own
 * ItemType. Common rows inflate a scenic layout, while the three ad types are built by
 * onCreateViewHolder as BravhCommItemAdHolder and filled by convert. Tapping a common row records
 * statistics chosen by the source string and sets from. It then opens a panorama page, falls back
 * to a web page, or shows a toast.
 */
package com.module.panorama.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.common_res.holder.BravhCommItemAdHolder;
import com.comm.common_res.resUtils.ViewUtilKt;
import com.component.statistic.helper.RyStatisticHelper;
import com.zalrilor.libary.utils.TsToastUtils;
import com.service.panorama.PanoramaService;
import com.service.panorama.pojo.BaiduPoiPojo;
import com.sun.moon.weather.R;

import unnamed.ImageLoadUtil;
import unnamed.ItemTypeDelegate;
import unnamed.PageJumpUtil;

public class RyScenicRecommendAdapter extends BaseQuickAdapter<BaiduPoiPojo, BaseViewHolder> {
    /**
     * Written during each click and passed to the panorama page. It stays 0 unless source matches
     * one of the two strings checked in the click handler, which set it to 1 or 2.
     */
    public int from;
    public String source;

    public RyScenicRecommendAdapter(String source) {
        // No single layout is passed because layouts are registered per item type just below.
        super(null);
        this.from = 0;
        this.source = source;
        setMultiTypeDelegate(new ItemTypeDelegate<BaiduPoiPojo>() {
            @Override
            public int getItemType(BaiduPoiPojo pojo) {
                return pojo.getItemType().getValue();
            }
        });
        // The three ad types map to the same layout, but onCreateViewHolder inflates their views
        // itself and does not use this mapping.
        getMultiTypeDelegate().registerItemType(BaiduPoiPojo.ItemType.COMMON.getValue(), R.layout.ry_item_scenic_recommend_common).registerItemType(BaiduPoiPojo.ItemType.AD1.getValue(), R.layout.comm_item_holder_ad).registerItemType(BaiduPoiPojo.ItemType.AD2.getValue(), R.layout.comm_item_holder_ad).registerItemType(BaiduPoiPojo.ItemType.AD3.getValue(), R.layout.comm_item_holder_ad);
    }

    @Override
    public void convert(BaseViewHolder helper, BaiduPoiPojo item) {
        helper.getLayoutPosition();
        if (helper.getItemViewType() == BaiduPoiPojo.ItemType.COMMON.getValue()) {
            helper.setText(R.id.tv_name, item.getScenicName());
            ViewGroup vParent = (ViewGroup) helper.getView(R.id.v_parent);
            vParent.setOnClickListener(v -> {
                Tracker.onClick(v);
                // The source given at construction decides which statistics are sent and the from
                // value: the add-city source gives 1, the map-page source gives 2, and any other
                // source sends nothing and leaves from unchanged.
                if ("添加城市3D景点".equals(this.source)) {
                    RyStatisticHelper.addcityClick("", "6");
                    RyStatisticHelper.threeDAddcityEntryClick("addcity_page", item.getScenicId());
                    this.from = 1;
                } else if ("地图页点推荐景点".equals(this.source)) {
                    RyStatisticHelper.threeDMapPageClick(item.getScenicId());
                    this.from = 2;
                }
                // Fallback order: a spot with a panorama opens it through the routed
                // PanoramaService; otherwise a non-empty URL opens a page titled with the spot
                // name; otherwise a short centered "no panorama" toast is shown.
                if (item.hasPano()) {
                    ARouter.getInstance().navigation(PanoramaService.class).turnToPanoramaPage(this.mContext, item, this.source, this.from);
                } else if (!TextUtils.isEmpty(item.getUrl())) {
                    PageJumpUtil.open(this.mContext, item.getScenicName(), item.getUrl(), true, this.source);
                } else {
                    TsToastUtils.setToastStrShortCenter(this.mContext.getResources().getString(R.string.no_panorama));
                }
            });
            ImageLoadUtil.load(this.mContext, (ImageView) helper.getView(R.id.iv_img), item.getImg());
            int left = this.mContext.getResources().getDimensionPixelSize(R.dimen.dp_4);
            int right = this.mContext.getResources().getDimensionPixelSize(R.dimen.dp_4);
            int bottom = this.mContext.getResources().getDimensionPixelSize(R.dimen.dp_8);
            // dp_4 on both sides and dp_8 below, with no top margin, gives even spacing between
            // grid cells.
            ViewUtilKt.setMargins(vParent, left, 0, right, bottom);
        } else if (helper.getItemViewType() == BaiduPoiPojo.ItemType.AD1.getValue() || helper.getItemViewType() == BaiduPoiPojo.ItemType.AD2.getValue() || helper.getItemViewType() == BaiduPoiPojo.ItemType.AD3.getValue()) {
            ((BravhCommItemAdHolder) helper).bindData(item, null);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Ad view types skip the base class's inflation; every other type falls through to the
        // layouts registered in the constructor.
        if (i == BaiduPoiPojo.ItemType.AD1.getValue() || i == BaiduPoiPojo.ItemType.AD2.getValue() || i == BaiduPoiPojo.ItemType.AD3.getValue()) {
            View contentView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comm_item_holder_ad, (ViewGroup) null, false);
            // Sets padding of minus dp_8 on the left and right of the ad container, with zero top
            // and bottom padding.
            contentView.findViewById(R.id.comm_ad_container).setPadding(-this.mContext.getResources().getDimensionPixelSize(R.dimen.dp_8), 0, -this.mContext.getResources().getDimensionPixelSize(R.dimen.dp_8), 0);
            // Requires the adapter's context to be a LifecycleOwner, such as an activity,
            // otherwise the cast throws ClassCastException; the holder receives that lifecycle.
            return new BravhCommItemAdHolder(contentView, ((LifecycleOwner) this.mContext).getLifecycle());
        }
        return super.onCreateViewHolder(viewGroup, i);
    }
}
