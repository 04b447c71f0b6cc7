/*
 * Shows one air-quality card for the detail page: a value, a status label, a tip text, a
 * background chosen from the value and an optional arrow. The layout is inflated once in init. A
 * caller then fills it with bindAqi for a plain AQI item or bindAirQuality for a day entry, and
 * both hide the whole card when the value is 0. A tap anywhere on the card opens the AQI detail
 * page through the router.
 */
package com.calnenix.mach.business.weatherdetail.mvp.fragment.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.helper.FontSizeHelper;
import com.sun.moon.weather.R;
import com.calnenix.mach.business.weatherdetail.bean.RyDetail15AirQualityItemBean;
import com.calnenix.mach.business.weatherdetail.bean.RyDetail15AqiItemBean;

import unnamed.AqiDetailRouter;
import unnamed.WeatherHelper;

public class RyAirQualityItemView extends LinearLayout {

    public ImageView arrowView;
    public TextView qualityValueView;
    public TextView qualityStatusView;
    public TextView qualityTipsView;
    public LinearLayout containerLayout;
    public Context context;

    public RyAirQualityItemView(Context context) {
        this(context, null);
    }

    public RyAirQualityItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so init runs once for every instance however it is
     * created.
     */
    public RyAirQualityItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        // Inflating with this as the root attaches the layout's children to this LinearLayout, so
        // the lookups below find them as its descendants.
        View view = LayoutInflater.from(context).inflate(R.layout.ry_weather_detail_air_quality, this);

        containerLayout = view.findViewById(R.id.layout_air_quality);
        qualityValueView = view.findViewById(R.id.text_value_quality);
        qualityStatusView = view.findViewById(R.id.text_status_quality);
        qualityTipsView = view.findViewById(R.id.text_air_quality_tips);
        arrowView = view.findViewById(R.id.arrow_right);
        // When the big-font setting is on, the value text is set to 34 dip instead of the layout's
        // size.
        if (FontSizeHelper.Companion.get().isBigFontSize()) {
            qualityValueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 34);
        }
        // The listener covers the whole card, ignores the bound data and passes empty strings to
        // the router. canClick and isCurrentDay in the bind methods change only the arrow's
        // visibility.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                AqiDetailRouter.openAqiDetail(context, "", "");


            }
        });
    }


    /**
     * aqiItemBean must be non-null, because its value and desc are read directly.
     */
    public void bindAqi(boolean canClick, RyDetail15AqiItemBean aqiItemBean) {
        if (canClick) {
            arrowView.setVisibility(View.VISIBLE);
        } else {
            arrowView.setVisibility(View.GONE);
        }
        // A value of 0 hides the card, but the text and background below are still set afterwards.
        if (aqiItemBean.value == 0) {

            setVisibility(View.GONE);
        }
        qualityValueView.setText(WeatherHelper.formatAqi(aqiItemBean.value));
        qualityTipsView.setText(aqiItemBean.desc);
        qualityStatusView.setText(WeatherHelper.getAqiQuality(aqiItemBean.value));
        containerLayout.setBackgroundResource(WeatherHelper.getAirQualityBg(aqiItemBean.value));
    }


    public void bindAirQuality(boolean isCurrentDay, RyDetail15AirQualityItemBean qualityItemBean) {
        if (isCurrentDay) {
            arrowView.setVisibility(View.VISIBLE);
            // For the current day the real-time bean supplies both value and tip. If the wrapper
            // or its real-time bean is null, the card is hidden and nothing else is set.
            if (qualityItemBean == null || qualityItemBean.realtimeBean == null) {
                setVisibility(View.GONE);
            } else {
                if (qualityItemBean.realtimeBean.getAirQualityValue() == 0) {
                    setVisibility(View.GONE);
                }
                // The value is boxed with Double.valueOf for formatAqi and getAqiQuality, while
                // getAirQualityBg takes the raw value.
                qualityValueView.setText(WeatherHelper.formatAqi(Double.valueOf(qualityItemBean.realtimeBean.getAirQualityValue())));
                qualityTipsView.setText(qualityItemBean.realtimeBean.getAqiDetail());
                qualityStatusView.setText(WeatherHelper.getAqiQuality(Double.valueOf(qualityItemBean.realtimeBean.getAirQualityValue())));
                containerLayout.setBackgroundResource(WeatherHelper.getAirQualityBg(qualityItemBean.realtimeBean.getAirQualityValue()));
            }
        } else {
            arrowView.setVisibility(View.GONE);
            // For other days the daily entity supplies the value and the tip comes from
            // noTodayAqiDes. If the wrapper or its entity is null, only the arrow changes and the
            // card keeps its previous content.
            if (qualityItemBean != null && qualityItemBean.dayEntity != null) {
                if (qualityItemBean.dayEntity.getAqiValue() == 0) {
                    setVisibility(View.GONE);
                }
                qualityValueView.setText(WeatherHelper.formatAqi(Double.valueOf(qualityItemBean.dayEntity.getAqiValue())));

                qualityTipsView.setText(qualityItemBean.noTodayAqiDes);
                qualityStatusView.setText(WeatherHelper.getAqiQuality(Double.valueOf(qualityItemBean.dayEntity.getAqiValue())));
                containerLayout.setBackgroundResource(WeatherHelper.getAirQualityBg(qualityItemBean.dayEntity.getAqiValue()));
            }
        }
    }


}
