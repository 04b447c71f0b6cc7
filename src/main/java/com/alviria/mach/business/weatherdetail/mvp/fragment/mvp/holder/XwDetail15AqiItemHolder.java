/*
 * Shows one air-quality entry of the 15-day detail list and reports statistics for it. bindData
 * passes the bean to the air-quality view only on a full bind (no payloads), so a partial refresh
 * keeps what is already drawn. On every bind with a non-null bean it also sets a click listener
 * that reports the circle AQI value, and it reports a show event with the AQI description.
 */
package com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.component.statistic.helper.XtStatisticHelper;
import com.alviria.mach.business.weatherdetail.bean.XwDetail15AqiItemBean;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.ui.view.XwAirQualityItemView;
import com.sun.moon.weather.R;

import java.util.List;

public class XwDetail15AqiItemHolder extends CommItemHolder<XwDetail15AqiItemBean> {

    @BindView(R.id.view_air_quality)
    public XwAirQualityItemView airQualityItemView;

    @BindView(R.id.layout_root_view)
    public FrameLayout mLayoutRoot;

    @BindView(R.id.rl_first_guide_layout)
    public RelativeLayout firstGuideLayout;

    public XwDetail15AqiItemHolder(@NonNull View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; this must run before bindData touches them.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(XwDetail15AqiItemBean bean, List payloads) {
        super.bindData(bean, payloads);
        // A null bean leaves the view as it was, with no listener set and no show statistic sent.
        if (bean == null || itemView == null) {
            return;
        }
        if (payloads == null || payloads.isEmpty()) {
            airQualityItemView.bindAqiItem(bean.isToday, bean);
        }
        // The listener is set again on each bind, so it always captures the bean of the latest
        // bind.
        airQualityItemView.setOnClickListener(v -> {
            if (mContext == null || bean == null) {
                return;
            }
            boolean isToday = bean.isToday;
            XtStatisticHelper.airQualityClick(WeatherIconUtils.getCircleWeatherAqi
                    (bean.value));
        });
        XtStatisticHelper.airqualityShowShow(WeatherIconUtils.getDescByAqi(bean.value));

    }
}
