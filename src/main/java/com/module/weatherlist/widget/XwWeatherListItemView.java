/*
 * Builds a row of three ranking entries, each opening its own screen. High and low temperature
 * both open WeatherListTempActivity and differ only in the boolean "temp_type" extra (true for
 * high, false for low). Air quality opens XwWeatherListAqiActivity with no extras. Each tap is
 * ignored if it comes too soon after the last, and otherwise records a click statistic named after
 * the list once the activity has started.
 */
package com.module.weatherlist.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.component.statistic.helper.XwWeatherListStatisticHelper;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.module.weatherlist.activity.WeatherListTempActivity;
import com.module.weatherlist.activity.XwWeatherListAqiActivity;
import com.module.weatherlist.databinding.XwWeatherlistViewBinding;

public class XwWeatherListItemView extends ConstraintLayout {

    public Context context;
    public XwWeatherlistViewBinding binding;

    public XwWeatherListItemView(@NonNull Context context) {
        super(context);
        this.context = context;
        setClickListeners();
    }

    private void setClickListeners(){

        // Inflation with attachToParent true makes the layout a child of this view. It must run
        // before the listeners below, because binding is null until then.
        binding = XwWeatherlistViewBinding.inflate(LayoutInflater.from(context),this,true);
        binding.highTemp.setOnClickListener(v -> {
            // Repeated fast taps return here, so one burst opens at most one screen and logs at
            // most one statistic.
            if (TsDoubleClickUtils.isFastDoubleClick())return;

            // 打开高温页面
            Bundle bundle = new Bundle();
            bundle.putBoolean("temp_type",true);
            Intent intent = new Intent(context, WeatherListTempActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
            // 统计
            XwWeatherListStatisticHelper.weatherlistClick("高温榜单");
        });

        binding.lowTemp.setOnClickListener(v -> {
            if (TsDoubleClickUtils.isFastDoubleClick())return;
            // 打开低温页面
            Bundle bundle = new Bundle();
            // Same target activity as the high entry; only this false flag selects the low list.
            bundle.putBoolean("temp_type",false);
            Intent intent = new Intent(context, WeatherListTempActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
            // 统计
            XwWeatherListStatisticHelper.weatherlistClick("低温榜单");
        });

        binding.airQuality.setOnClickListener(v -> {
            if (TsDoubleClickUtils.isFastDoubleClick())return;
            // 打开空气榜单页面
            Intent intent = new Intent(context, XwWeatherListAqiActivity.class);
            context.startActivity(intent);

            // 统计
            XwWeatherListStatisticHelper.weatherlistClick("空气榜单");
        });
    }
}
