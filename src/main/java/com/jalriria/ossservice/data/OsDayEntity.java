/*
 * Holds one day's date parts and sky descriptions for the area code fixed at construction. Every
 * other field starts null and is set through its setter.
 */
package com.jalriria.ossservice.data;

/**
 * One day of the fifteen-day voice broadcast.
 */
public class OsDayEntity {
    private String areaCode;
    private String month;
    private String day;
    /**
     * The broadcast speaks skycon when it is non-empty. Otherwise it joins daySkycon and
     * nightSkycon with 转, or speaks one of them when they are alike.
     */
    private String skycon;
    private String daySkycon;
    private String nightSkycon;

    public OsDayEntity(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() { return areaCode; }
    public String getMonth() { return month; }
    public void setMonth(String month) { this.month = month; }
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getSkycon() { return skycon; }
    public void setSkycon(String skycon) { this.skycon = skycon; }
    public String getDaySkycon() { return daySkycon; }
    public void setDaySkycon(String daySkycon) { this.daySkycon = daySkycon; }
    public String getNightSkycon() { return nightSkycon; }
    public void setNightSkycon(String nightSkycon) { this.nightSkycon = nightSkycon; }
}
