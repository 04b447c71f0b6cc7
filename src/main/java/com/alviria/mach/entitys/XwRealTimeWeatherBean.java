package com.alviria.mach.entitys;

import java.io.Serializable;

/**
 * 实况天气: the "realTime" object of /weatherdataapi/base/v1, parsed by Gson, then stamped with the
 * city and publish time by the weather model and cached as JSON.
 */
public class XwRealTimeWeatherBean implements Serializable {
    public String areaCode;
    public String cityName;
    public String locationName;
    public String skycon;
    public String weatherDesc;
    public boolean isNight;
    public double temperature;
    public double apparentTemperature;
    public double maxTemp;
    public double minTemp;
    public double humidity;
    public double pressure;
    public int windLevel;
    public double windSpeed;
    public String windDirection;
    public String windDesc;
    public double aqiValue;
    public String aqiDesc;
    public String ultraviolet;
    public String comfort;
    public String summary;
    public String windTarget;
    public String humidityTarget;
    public String pressureTarget;
    public String sunriseTime;
    public String sunsetTime;
    public String publishTime;
    public String updateTime;
    /** 是否是定位城市 */
    public boolean locationCity;
    /** Already sent to the notification. */
    public boolean notified;

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    public double getTemperature() {
        return temperature;
    }

    public double temperature() {
        return temperature;
    }

    /** 空气质量指数, as text */
    public String getAqi() {
        return String.valueOf(Math.round(aqiValue));
    }

    public double getAqiValue() {
        return aqiValue;
    }

    /** The AQI value as the voice broadcast says it. */
    public String aqi() {
        return String.valueOf(Math.round(aqiValue));
    }

    public String windDirection() {
        return windDirection;
    }

    /** The wind force as the voice broadcast says it: "3级". */
    public String windLevel() {
        return windLevel + "级";
    }

    /** The followed city this weather is for. */
    public transient com.service.dbcitys.entity.AttentionCityEntity attentionInfo;

    public void setAttentionInfo(com.service.dbcitys.entity.AttentionCityEntity attentionInfo) {
        this.attentionInfo = attentionInfo;
    }

    public String getWeatherDesc() {
        return weatherDesc;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public int getWindLevel() {
        return windLevel;
    }

    public String getAqiDesc() {
        return aqiDesc;
    }

    public String getWindDesc() {
        return windDesc;
    }

    public double getHumidity() {
        return humidity;
    }

    public double getPressure() {
        return pressure;
    }

    public String getSunriseTime() {
        return sunriseTime;
    }

    public String getSunsetTime() {
        return sunsetTime;
    }

    public String getUltraviolet() {
        return ultraviolet;
    }

    public String getComfort() {
        return comfort;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * For example minTemp 12.4 and maxTemp 21.6 give "12~22°".
     */
    public String getTemperatureRange() {
        return Math.round(minTemp) + "~" + Math.round(maxTemp) + "°";
    }
}
