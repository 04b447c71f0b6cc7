/*
 * Carries every part of the air quality page's data from one load in a single mutable object. Each
 * part is set on its own through its setter and read back unchanged through its getter. No setter
 * validates or copies its input, and the class keeps no rule tying one part to another.
 */
package com.alviria.mach.business.airquality.bean;

import com.alviria.mach.bean.XwHealthAdviceBean;
import com.alviria.mach.main.bean.item.XwHours72ItemBean;

import java.util.List;

/**
 * 空气质量页一次加载（网络或缓存）得到的各部分数据，未取得的部分为 null
 */
public class XwAirQualityCollection {
    private XwRealAqiBean realAqiBean;
    private List<XwHealthAdviceBean> healthAdviceBeanList;
    private XwHours72ItemBean hours72ItemBean;
    private List<XwDayAqiBean> dayAqiBeanList;
    /**
     * The city's latitude and longitude are kept as text, matching the string fields of
     * XwAirQualityPositionBean.
     */
    private String aqiCityLatitude;
    private String aqiCityLongitude;
    /**
     * The station list here has the same element type that XwAqiPositionAdapter binds.
     */
    private List<XwAqiPositionBean> aqiPositionBeanList;

    public XwRealAqiBean getRealAqiBean() {
        return realAqiBean;
    }

    public void setRealAqiBean(XwRealAqiBean realAqiBean) {
        this.realAqiBean = realAqiBean;
    }

    public List<XwHealthAdviceBean> getHealthAdviceBeanList() {
        return healthAdviceBeanList;
    }

    public void setHealthAdviceBeanList(List<XwHealthAdviceBean> healthAdviceBeanList) {
        // List setters store the caller's list by reference, so later edits to that list show
        // through the getter.
        this.healthAdviceBeanList = healthAdviceBeanList;
    }

    public XwHours72ItemBean getHours72ItemBean() {
        return hours72ItemBean;
    }

    public void setHours72ItemBean(XwHours72ItemBean hours72ItemBean) {
        this.hours72ItemBean = hours72ItemBean;
    }

    public List<XwDayAqiBean> getDayAqiBeanList() {
        return dayAqiBeanList;
    }

    public void setDayAqiBeanList(List<XwDayAqiBean> dayAqiBeanList) {
        this.dayAqiBeanList = dayAqiBeanList;
    }

    public String getAqiCityLatitude() {
        return aqiCityLatitude;
    }

    public void setAqiCityLatitude(String aqiCityLatitude) {
        this.aqiCityLatitude = aqiCityLatitude;
    }

    public String getAqiCityLongitude() {
        return aqiCityLongitude;
    }

    public void setAqiCityLongitude(String aqiCityLongitude) {
        this.aqiCityLongitude = aqiCityLongitude;
    }

    public List<XwAqiPositionBean> getAqiPositionBeanList() {
        return aqiPositionBeanList;
    }

    public void setAqiPositionBeanList(List<XwAqiPositionBean> aqiPositionBeanList) {
        this.aqiPositionBeanList = aqiPositionBeanList;
    }
}
