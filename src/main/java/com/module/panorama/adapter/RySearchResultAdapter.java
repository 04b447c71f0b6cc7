/*
 * Lists place search results, each row showing the scenic name and a location line built from
 * province, city and area. Tapping a row sends a click statistic and then opens the panorama page,
 * falls back to a web page, or shows a toast. It always uses the fixed map-search source string
 * and passes from value 2 to the panorama page.
 */
package com.module.panorama.adapter;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.component.statistic.helper.RyStatisticHelper;
import com.zalrilor.libary.utils.TsToastUtils;
import com.service.panorama.PanoramaService;
import com.service.panorama.pojo.BaiduPoiPojo;
import com.sun.moon.weather.R;

import unnamed.PageJumpUtil;

public class RySearchResultAdapter extends BaseQuickAdapter<BaiduPoiPojo, BaseViewHolder> {
    /**
     * Lets callers supply their own row layout, which must contain the view ids bound in convert.
     */
    public RySearchResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RySearchResultAdapter() {
        super(R.layout.ry_item_search_result);
    }

    @Override
    public void convert(BaseViewHolder helper, BaiduPoiPojo item) {
        // A separator follows the province and the city only when each is non-empty. Province "A",
        // city "B", area "C" gives "A·B·C"; with an empty city it gives "A·C".
        helper.setText(R.id.tv_scene_name, item.getScenicName()).setText(R.id.tv_scenic_location, item.getProvince() + (TextUtils.isEmpty(item.getProvince()) ? "" : "·") + item.getCity() + (TextUtils.isEmpty(item.getCity()) ? "" : "·") + item.getArea());
        View view = helper.getView(R.id.rl_search_result_root);
        view.setOnClickListener(v -> {
            Tracker.onClick(v);
            RyStatisticHelper.threeDMapPageClick("搜索结果点击");
            if (item.hasPano()) {
                // From value 2 matches the one the scenic recommend adapter uses for its map-page
                // source.
                ARouter.getInstance().navigation(PanoramaService.class).turnToPanoramaPage(this.mContext, item, "地图页搜索地点", 2);
            } else if (!TextUtils.isEmpty(item.getUrl())) {
                PageJumpUtil.open(this.mContext, item.getScenicName(), item.getUrl(), true, "地图页搜索地点");
            } else {
                TsToastUtils.setToastStrShortCenter(this.mContext.getResources().getString(R.string.no_panorama));
            }
        });
    }
}
