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
    /** 推送的预警已不在服务端最新列表中 */
    public boolean overdue;

    public String getAreaCode() {
        return areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getType() {
        return type;
    }

    /**
     * The warning's level, as the voice card shows it beside the type.
     */
    public String getWarnDesc() {
        return level;
    }
}
