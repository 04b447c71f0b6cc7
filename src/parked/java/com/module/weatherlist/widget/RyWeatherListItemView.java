/*
 * A home-page card with two entries, high temperature and air quality; tapping either opens the
 * matching ranking screen and reports the click to statistics. The layout is inflated and attached
 * to this view in the constructor, so both listeners are in place as soon as the view exists.
 */
package com.module.weatherlist.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.RyWeatherListStatisticHelper;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.module.weatherlist.activity.RyWeatherListAqiActivity;
import com.module.weatherlist.activity.RyWeatherListTempActivity;
import com.module.weatherlist.databinding.RyWeatherlistViewBinding;

public class RyWeatherListItemView extends ConstraintLayout {
    public Context mContext;
    private RyWeatherlistViewBinding bindingView;

    public RyWeatherListItemView(@NonNull Context context) {
        super(context);
        mContext = context;
        initData();
    }

    private void initData() {
        bindingView = RyWeatherlistViewBinding.inflate(LayoutInflater.from(mContext), this, true);


        bindingView.highTemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The click is recorded by Tracker before the fast-double-click guard, so a
                // rejected repeat tap is still tracked but opens nothing.
                if (TsDoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The temperature screen receives temp_type set to true; the air-quality entry
                // below passes no extras.
                bundle.putBoolean("temp_type", true);
                Intent intent = new Intent(mContext, RyWeatherListTempActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);

                RyWeatherListStatisticHelper.weatherlistClick("高温榜单");
            }
        });

        bindingView.airQuality.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Tracker.onClick(v);

                if (TsDoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, RyWeatherListAqiActivity.class);
                mContext.startActivity(intent);

                RyWeatherListStatisticHelper.weatherlistClick("空气榜单");
            }
        });
    }
}
