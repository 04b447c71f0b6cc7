/*
 * Shows one day's air quality in an XwAirQualityItemView and adjusts the root's bottom margin from
 * two settings. A tap on today's item opens the air quality page and records a click statistic.
 * Each bind records a show statistic for the day's AQI description.
 */
package com.alviria.mach.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.alviria.mach.business.weatherdetail.bean.XwDetail15AirQualityItemBean;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.ui.view.XwAirQualityItemView;
import com.sun.moon.weather.R;

import lib.weather.app.utils.JumpUtils;

import java.util.List;

public class XwAirQuality24HoursHolder extends CommItemHolder<XwDetail15AirQualityItemBean> {

    @BindView(R.id.air_quality_item_view)
    public XwAirQualityItemView airQualityItemView;

    @BindView(R.id.first_guide_layout)
    public RelativeLayout firstGuideLayout;

    @BindView(R.id.m_layout_root)
    public FrameLayout mLayoutRoot;


    public XwAirQuality24HoursHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(XwDetail15AirQualityItemBean data, List list) {
        super.bindData(data,  list);
        if (data == null) {
            return;
        }
        if (itemView == null) {
            return;
        }
        // The item view is rebound only on a full bind. Payload binds skip it but still update the
        // margin, click listener and statistic.
        if (list == null || list.isEmpty()) {
            airQualityItemView.bindAirQualityItem(data.isToday, data);
        }

        boolean switchNewsEveryday = AppConfigMgr.getSwitchNewsEveryday();
        // The setting_recommend flag counts as on when it was never stored.
        boolean isPushSwitch = TsMmkvUtils.getInstance().getBoolean("setting_recommend", true);
        // The normal bottom margin applies when either switch is on, and the tab margin only when
        // both are off.
        if (isPushSwitch || switchNewsEveryday) {//开关1打开 || 开关2开
            setNormalBottomMargin(mLayoutRoot);
        } else {//关闭1和2
            setTabBottomMargin(mLayoutRoot);
        }

        airQualityItemView.setOnClickListener(v->{
            if (mContext == null) {
                return;
            }
            if (data == null) {
                return;
            }
            // Taps on any other day are ignored, so only today's entry navigates.
            if (!data.isToday) {
                return;
            }

            JumpUtils.goToAirQuality(mContext, "0",
                    "");

            //统计
            XtStatisticHelper.airQualityClick(WeatherIconUtils.getCircleWeatherAqi(data.dayEntity.getAqiValue()));

        });

        // data.dayEntity is read without a null check, so every bound item must carry one.
        XtStatisticHelper.airqualityShowShow(WeatherIconUtils.getDescByAqi(data.dayEntity.getAqiValue()));
    }

}
