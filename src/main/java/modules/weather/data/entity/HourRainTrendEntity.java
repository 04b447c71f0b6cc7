package modules.weather.data.entity;

import java.io.Serializable;

/**
 * 小时降雨信息 ("hour_rain_trend" of the weather answer): the summary text of the coming hours' rain.
 */
public class HourRainTrendEntity implements Serializable {
    public String areaCode;
    public String description;
}
