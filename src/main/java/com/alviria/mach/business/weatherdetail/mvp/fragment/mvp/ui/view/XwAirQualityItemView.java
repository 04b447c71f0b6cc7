/*
 * A LinearLayout card that shows an air-quality number, a status text, a tip line and a background
 * chosen from the AQI value. The card inflates its own layout at construction. Two bind methods
 * fill it: one takes a detail bean and chooses between its real-time and daily data, the other
 * takes a plain value and description. Both map the numeric AQI through WeatherIconUtils for the
 * number, status and background, and show the arrow only when isChooseReal is true.
 */
package com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.comm.common_res.helper.FontSizeHelper;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.alviria.mach.business.weatherdetail.bean.XwDetail15AirQualityItemBean;
import com.alviria.mach.business.weatherdetail.bean.XwDetail15AqiItemBean;
import com.sun.moon.weather.R;

public class XwAirQualityItemView extends LinearLayout {
    public ImageView arrowView;
    public TextView valueText;
    public TextView tipsText;
    public TextView statusText;
    public LinearLayout airQualityLayout;

    public Context context;

    public XwAirQualityItemView(Context context) {
        this(context, null);
    }

    public XwAirQualityItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain into this one, so init runs once for every instance.
     */
    public XwAirQualityItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Because this view is passed as the root, the layout's children are attached to it and
        // the returned view is this card itself.
        View view = LayoutInflater.from(context).inflate(R.layout.xw_weather_detail_air_quality, this);
        airQualityLayout = view.findViewById(R.id.layout_air_quality);
        valueText = view.findViewById(R.id.text_value_quality);
        statusText = view.findViewById(R.id.text_status_quality);
        tipsText = view.findViewById(R.id.text_air_quality_tips);
        arrowView=view.findViewById(R.id.arrow_right);
        // The font size is checked only at creation, so items built before the setting changed
        // keep their original value size.
        if (FontSizeHelper.Companion.get().isBigFontSize()){
            valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 34);
        }
        // Setting a listener makes the card clickable, so it consumes taps even though the handler
        // does nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void bindAirQualityItem(boolean isChooseReal,XwDetail15AirQualityItemBean bean) {
        if (isChooseReal){
            arrowView.setVisibility(VISIBLE);
            // In real-time mode, missing data hides the whole card. The daily branch below instead
            // returns and leaves visibility and earlier texts untouched.
            if (bean==null||bean.realtimeBean==null){
                setVisibility(GONE);
                return;
            }
            // An AQI of zero hides the card, but the texts below are still filled. Nothing in this
            // class sets the card back to VISIBLE, so once hidden it stays hidden across later
            // binds.
            if (bean.realtimeBean.getAqiValue()==0){
                setVisibility(GONE);
            }
            valueText.setText(WeatherIconUtils.getWeatherAqiNumber(bean.realtimeBean.getAqiValue()));
            tipsText.setText(bean.realtimeBean.getAqiDesc());
            statusText.setText(WeatherIconUtils.getCircleWeatherAqi(bean.realtimeBean.getAqiValue()));
            airQualityLayout.setBackgroundResource(WeatherIconUtils.getWeatherAqiForBg(bean.realtimeBean.getAqiValue()));
        }else{
            arrowView.setVisibility(GONE);
            if (bean==null||bean.dayEntity==null){
                return;
            }
            if (bean.dayEntity.getAqiValue()==0){
                setVisibility(GONE);
            }
            valueText.setText(WeatherIconUtils.getWeatherAqiNumber(bean.dayEntity.getAqiValue()));
            // In the daily branch the tip text comes from the bean's noTodayAqiDes, not from the
            // day entity.
            tipsText.setText(bean.noTodayAqiDes);
            statusText.setText(WeatherIconUtils.getCircleWeatherAqi(bean.dayEntity.getAqiValue()));
            airQualityLayout.setBackgroundResource(WeatherIconUtils.getWeatherAqiForBg(bean.dayEntity.getAqiValue()));
        }
    }

    public void bindAqiItem(boolean isChooseReal,XwDetail15AqiItemBean bean) {
        if (isChooseReal){
            arrowView.setVisibility(VISIBLE);
        }else{
            arrowView.setVisibility(GONE);
        }
        // The same zero rule applies: the card is hidden while its fields are still written.
        if (bean.value==0){
            setVisibility(GONE);
        }
        valueText.setText(WeatherIconUtils.getWeatherAqiNumber(bean.value));
        tipsText.setText(bean.desc);
        statusText.setText(WeatherIconUtils.getCircleWeatherAqi(bean.value));
        airQualityLayout.setBackgroundResource(WeatherIconUtils.getWeatherAqiForBg(bean.value));
    }

}
