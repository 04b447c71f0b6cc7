/*
 * Has no setters and no constructor logic, so its fields are filled only by reflection-based JSON
 * parsing. Any part the answer leaves out stays null, and callers must check what each getter
 * returns before using it. Because it is Serializable as a whole, every nested type it holds must
 * be Serializable too, or serializing it fails.
 */
package com.alviria.mach.entitys;

import com.alviria.mach.bean.XwHealthAdviceBean;
import com.alviria.mach.business.airquality.bean.XwAqiPositionBean;
import com.alviria.mach.business.airquality.bean.XwDayAqiBean;
import com.alviria.mach.business.airquality.bean.XwRealAqiBean;
import com.alviria.mach.main.bean.XwHours72Bean;
import com.google.gson.annotations.SerializedName;

import module.weather.app.push.entity.WarnWeatherPushEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 天气组合数据：实时空气质量、健康建议、逐小时天气、逐日AQI、城市监测站点与预警。
 */
public class XwWeatherCombinationBean implements Serializable {
    private XwRealAqiBean realAqi;
    private List<XwHealthAdviceBean> healthAdviceList;
    private List<XwHours72Bean.HoursEntity> hours72List;
    private List<XwDayAqiBean> dayAqiList;
    private AqiCityBean aqiCity;
    /**
     * The JSON key read for this field is "alert"; renaming the field leaves that key unchanged,
     * but editing this annotation does not.
     */
    @SerializedName("alert")
    private List<WarnWeatherPushEntity> warnList;

    public XwRealAqiBean getRealAqi() {
        return realAqi;
    }

    public List<XwHealthAdviceBean> getHealthAdviceList() {
        return healthAdviceList;
    }

    public List<XwHours72Bean.HoursEntity> getHours72List() {
        return hours72List;
    }

    public List<XwDayAqiBean> getDayAqiList() {
        return dayAqiList;
    }

    public AqiCityBean getAqiCity() {
        return aqiCity;
    }

    public List<WarnWeatherPushEntity> getWarnList() {
        return warnList;
    }

    /**
     * 城市中心经纬度与周边监测站点
     */
    public static class AqiCityBean implements Serializable {
        /**
         * The coordinates are kept as the strings that were sent; nothing in this class turns them
         * into numbers.
         */
        private String latitude;
        private String longitude;
        private List<XwAqiPositionBean> positionList;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public List<XwAqiPositionBean> getPositionList() {
            return positionList;
        }
    }
}
