package module.weather.app.push.entity;

import java.io.Serializable;

/**
 * 预警信息: one entry of the "alert" list of the weather answer, saved per city by CityRecordHelper.
 */
public class WarnWeatherPushEntity implements Serializable {
    public String id;
    public String areaCode;
    public String cityName;
    public String type;
    public String level;
    public String title;
    public String content;
    public String icon;
    public long publishTime;
    public long expireTime;
}
