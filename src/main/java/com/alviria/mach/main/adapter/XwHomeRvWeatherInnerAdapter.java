/*
 * Binds a list of daily weather entries into rows of a BaseMultiItemQuickAdapter, choosing one of
 * two row layouts from each item's type. For each non-null item it fills date, description,
 * condition text, icon and temperature range, registers the row container for clicks, and shows a
 * divider on every row except the last.
 */
package com.alviria.mach.main.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.common_res.entity.D45WeatherX;
import com.sun.moon.weather.R;

import java.util.List;

public class XwHomeRvWeatherInnerAdapter extends BaseMultiItemQuickAdapter<D45WeatherX, BaseViewHolder> {

    public XwHomeRvWeatherInnerAdapter(List<D45WeatherX> data, Context context) {
        super(data);
        // Item type 1 maps to the normal row layout and type 2 to the big one; each D45WeatherX
        // supplies its own type.
        addItemType(1, R.layout.xw_vp_rv_weather_item);
        addItemType(2, R.layout.xw_vp_rv_weather_item_big);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, D45WeatherX itemBean) {

        if (itemBean != null) {
            baseViewHolder.setText(R.id.tv_date, itemBean.getCurrentDateForNormal());
            baseViewHolder.setText(R.id.tv_dateinfo, itemBean.getDateDesc(3));
            baseViewHolder.setText(R.id.tv_weather, itemBean.getWeatherStatus(true));
            baseViewHolder.setImageDrawable(R.id.iv_weather, itemBean.getSkycon(mContext));

            baseViewHolder.setText(R.id.tv_wendu, itemBean.getTempScopeValue());
            baseViewHolder.addOnClickListener(new int[]{R.id.ll_item});

            View viewDivider = baseViewHolder.getView(R.id.viewDivider);
            // Example: with five rows, only position 4 hides its divider.
            if (baseViewHolder.getLayoutPosition() == getItemCount() - 1) {
                viewDivider.setVisibility(View.GONE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
            }
        }

    }


}
