/*
 * Carries one city's fifteen-day outlook. The area code is fixed at construction and the rest is
 * set afterwards. OsOssServerDelegateImpl.monthSentences always speaks one rain sentence. It adds
 * the warming, cooling and day-night spread sentences only when heatUpTime, heatDownTime and
 * diffMonth are non-empty.
 */
package com.jalriria.ossservice.data;

import java.util.List;

/**
 * What the fifteen-day voice broadcast says for one city.
 */
public class OsSpeechMonthModel {
    private String areaCode;
    private String desc;
    private String name;
    private boolean locationCity;
    /**
     * The rain sentence needs both this and a first dayList entry; without either, the city is
     * said to have no rain in the next fifteen days.
     */
    private String dayNum;
    /**
     * Only the first entry is spoken, as the nearest rainy day, with its month, day and sky.
     */
    private List<OsDayEntity> dayList;
    /**
     * When non-empty, it is spoken together with heatUpMonth, heatUpDay and maxTemper. When empty,
     * none of those three is spoken.
     */
    private String heatUpTime;
    private String heatUpMonth;
    private String heatUpDay;
    private int maxTemper;
    /**
     * The cooling sentence follows the same rule, using heatDownMonth, heatDownDay and minTemper.
     */
    private String heatDownTime;
    private String heatDownMonth;
    private String heatDownDay;
    private int minTemper;
    /**
     * Gates the sentence on the largest day-night spread, which is spoken with diffDay and
     * diffTemper.
     */
    private String diffMonth;
    private String diffDay;
    private int diffTemper;

    public OsSpeechMonthModel(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() { return areaCode; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isLocationCity() { return locationCity; }
    public void setLocationCity(boolean locationCity) { this.locationCity = locationCity; }
    public String getDayNum() { return dayNum; }
    public void setDayNum(String dayNum) { this.dayNum = dayNum; }
    public List<OsDayEntity> getDayList() { return dayList; }
    public void setDayList(List<OsDayEntity> dayList) { this.dayList = dayList; }
    public String getHeatUpTime() { return heatUpTime; }
    public void setHeatUpTime(String heatUpTime) { this.heatUpTime = heatUpTime; }
    public String getHeatUpMonth() { return heatUpMonth; }
    public void setHeatUpMonth(String heatUpMonth) { this.heatUpMonth = heatUpMonth; }
    public String getHeatUpDay() { return heatUpDay; }
    public void setHeatUpDay(String heatUpDay) { this.heatUpDay = heatUpDay; }
    public int getMaxTemper() { return maxTemper; }
    public void setMaxTemper(int maxTemper) { this.maxTemper = maxTemper; }
    public String getHeatDownTime() { return heatDownTime; }
    public void setHeatDownTime(String heatDownTime) { this.heatDownTime = heatDownTime; }
    public String getHeatDownMonth() { return heatDownMonth; }
    public void setHeatDownMonth(String heatDownMonth) { this.heatDownMonth = heatDownMonth; }
    public String getHeatDownDay() { return heatDownDay; }
    public void setHeatDownDay(String heatDownDay) { this.heatDownDay = heatDownDay; }
    public int getMinTemper() { return minTemper; }
    public void setMinTemper(int minTemper) { this.minTemper = minTemper; }
    public String getDiffMonth() { return diffMonth; }
    public void setDiffMonth(String diffMonth) { this.diffMonth = diffMonth; }
    public String getDiffDay() { return diffDay; }
    public void setDiffDay(String diffDay) { this.diffDay = diffDay; }
    public int getDiffTemper() { return diffTemper; }
    public void setDiffTemper(int diffTemper) { this.diffTemper = diffTemper; }
}
