/*
 * Holds one typhoon with its current values, its recorded track and its forecast path, all as text
 * or lists of text-valued points. getLocation derives the centre from the last recorded point and
 * is the only method here that computes anything. The list getters return the stored lists
 * themselves, which may be null.
 */
package com.alviria.mach.business.typhoon.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 单个台风：名称、当前风力级别与强度、登陆（到达）时间、历史轨迹点与预测点。
 */
public class XwTyphoonSingle implements Serializable {
    private String name;
    private String power;
    private String strong;
    private String land_time;
    private List<XwPoints> points;
    private List<XwForecastItem> forecast;

    public String getName() {
        return name;
    }

    public String getPower() {
        return power;
    }

    public String getStrong() {
        return strong;
    }

    public String getLand_time() {
        return land_time;
    }

    public List<XwPoints> getPoints() {
        return points;
    }

    public List<XwForecastItem> getForecast() {
        return forecast;
    }

    /**
     * 台风中心 {纬度, 经度}：历史轨迹的最后一点。
     */
    public Double[] getLocation() {
        // points must hold at least one element: an empty list throws IndexOutOfBoundsException
        // and a null list throws NullPointerException.
        XwPoints last = points.get(points.size() - 1);
        // The order is latitude then longitude, and text such as "21.5" and "118.3" becomes {21.5,
        // 118.3}; non-numeric text throws NumberFormatException.
        return new Double[]{Double.parseDouble(last.getLat()), Double.parseDouble(last.getLng())};
    }
}
