/*
 * Carries a 45-day trend summary as public fields filled from parsed data: the per-day list, the
 * counts of warming and cooling days, the extreme temperatures with their days, the largest daily
 * spread, and tip texts. Getters cover only part of it, so the dates and the spread are read as
 * fields.
 */
package com.comm.common_res.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 45天降水/气温趋势：逐日信息与升温、降温统计
 */
public class D45RainTrend implements Serializable {
    public List<D45RainDayInfo> dayInfos;
    /** 升温次数 */
    public int heatDays;
    /** 降温次数 */
    public int coolDays;
    /** 最高温 */
    public int headTemp;
    /** 最低温 */
    public int coolTemp;
    /** 最高温、最低温之日 */
    public long heatDate;
    public long coolDate;
    /** 温差最大之日与其温差 */
    public long diffDay;
    public int diffTemp;
    /** 升温、降温提示 */
    public String heatTip;
    public String coolTip;

    public List<D45RainDayInfo> getDayInfos() { return dayInfos; }
    public int getHeatDays() { return heatDays; }
    public int getCoolDays() { return coolDays; }
    public int getHeadTemp() { return headTemp; }
    public int getCoolTemp() { return coolTemp; }
    public String getHeatTip() { return heatTip; }
    public String getCoolTip() { return coolTip; }
}
