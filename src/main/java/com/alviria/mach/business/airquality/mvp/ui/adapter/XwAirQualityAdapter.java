/*
 * Adds air quality rows to the weather detail type adapter. View types 9, 10, 14, 11 and 12 map to
 * the top AQI detail, health, 24-hour, 15-day and position holders, and every other type falls
 * through to the superclass. The most recently created health and 15-day holders are kept in
 * fields so that loadAds can ask each to load its text-chain ad. Position holders refresh their
 * map whenever their view is attached.
 */
package com.alviria.mach.business.airquality.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.utils.ClickUtils;
import com.alviria.mach.business.airquality.bean.XwCommonAirQualityBean;
import com.alviria.mach.business.airquality.mvp.ui.holder.XwAirQuality15DayAqiHolder;
import com.alviria.mach.business.airquality.mvp.ui.holder.XwAirQuality24HoursHolderOld;
import com.alviria.mach.business.airquality.mvp.ui.holder.XwAirQualityHealthHolder;
import com.alviria.mach.business.airquality.mvp.ui.holder.XwAirQualityPositionHolder;
import com.alviria.mach.business.airquality.mvp.ui.holder.XwAirQualityTopItemHolder;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.adapter.XwWeatherDetailTypeAdapter;
import com.sun.moon.weather.R;

import java.util.List;

public class XwAirQualityAdapter extends XwWeatherDetailTypeAdapter {


    public XwAirQualityAdapter(Activity mContext, Fragment fragment, List<XwCommonAirQualityBean> list) {
        super(mContext, fragment, list);
    }

    /**
     * Null until a type-10 row is created. It is replaced each time another health holder is
     * inflated.
     */
    public XwAirQualityHealthHolder healthHolder;

    /**
     * Null until a type-11 row is created. It is replaced by each new 15-day holder.
     */
    public XwAirQuality15DayAqiHolder fifteenDayHolder;

    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder itemHolder = null;
        View view = null;
        if (viewType == 9) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_air_quality_aqi_detail, parent, false);
            itemHolder = new XwAirQualityTopItemHolder(view);
        } else if (viewType == 10) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_air_quality_health, parent, false);
            itemHolder = new XwAirQualityHealthHolder(view);
            healthHolder = (XwAirQualityHealthHolder) itemHolder;
        } else if (viewType == 14) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_layout_item_air_quality_24hours, parent, false);
            // The 24-hour and position holders also receive the adapter's fragment.
            itemHolder = new XwAirQuality24HoursHolderOld(view, fragment);
        } else if (viewType == 11) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_layout_item_air_quality_15day, parent, false);
            itemHolder = new XwAirQuality15DayAqiHolder(view);
            fifteenDayHolder = (XwAirQuality15DayAqiHolder) itemHolder;
        } else if (viewType == 12) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_air_quality_position, parent, false);
            itemHolder = new XwAirQualityPositionHolder(view, fragment);
        }
        // itemHolder stays null only for view types not listed above, and those are left to the
        // superclass.
        if (null != itemHolder) {
            return itemHolder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * 加载文字链
     */
    public void loadAds() {
        // Calls repeated within the 2000L interval given to ClickUtils are dropped, so rapid
        // refreshes do not trigger repeated ad loads.
        if (ClickUtils.isFastClick(2000L)) {
            return;
        }
        // Each holder may not exist yet if its row was never created, hence the separate null
        // checks.
        if (fifteenDayHolder != null) {
            fifteenDayHolder.loadTextChainAd();
        }
        if (healthHolder != null) {
            healthHolder.loadTextChainAd();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The map is redrawn each time the position row comes back on screen. Errors are logged so
        // that attaching the row still completes.
        if (holder instanceof XwAirQualityPositionHolder) {
            try {
                ((XwAirQualityPositionHolder) holder).refreshMap();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
