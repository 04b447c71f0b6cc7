package com.alviria.mach.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.widget.radius.RadiusTextView;

/** Rounded label; the air-quality rows show an AQI grade in it. */
public class XwRadiusTextView extends RadiusTextView {
    public XwRadiusTextView(Context context) {
        super(context);
    }

    public XwRadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the grade word of the AQI value on the grade's colour. */
    public void setAirQualityGrade(double aqi) {
        setText(WeatherIconUtils.INSTANCE.getWeatherAqi(aqi));
        getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), WeatherIconUtils.getColorAqi(aqi)));
    }
}
