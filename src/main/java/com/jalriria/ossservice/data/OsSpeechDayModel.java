/*
 * Carries one city's today and tomorrow weather as plain fields. The area code is fixed at
 * construction and everything else is set afterwards. OsOssServerDelegateImpl.daySentences reads
 * it to build the spoken sentences, so which fields are empty decides which sentences appear.
 * Strings start null and ints start 0, so an unset temperature is spoken as 0 degrees.
 */
package com.jalriria.ossservice.data;

import java.util.List;

/**
 * What the today/tomorrow voice broadcast says for one city.
 */
public class OsSpeechDayModel {
    /**
     * When name is empty, this code is looked up in the city storage for a spoken name. If the
     * lookup finds nothing, the code itself is spoken.
     */
    private String areaCode;
    private String desc;
    /**
     * Spoken as given when non-empty, ahead of any area-code lookup.
     */
    private String name;
    /**
     * When true, the first sentence starts with 您所在的.
     */
    private boolean locationCity;
    /**
     * Each entry becomes its own warning sentence after the wind one; a null or empty list adds
     * none.
     */
    private List<String> alertList;
    /**
     * Empty or null ends the wind sentence with a full stop. Otherwise the air quality index
     * clause is appended.
     */
    private String aqi;
    /**
     * Spoken in place of daySkycon and nightSkycon whenever it is non-empty. With null here, 晴 and
     * 阴 give 晴转阴, while 晴 and 晴 give 晴.
     */
    private String skycon;
    private String currentSkycon;
    private int currentTemper;
    private String windDirection;
    /**
     * A bare level such as 2 is spoken as 2级; one already ending in 级 is kept as it is.
     */
    private String windLevel;
    private String daySkycon;
    private String nightSkycon;
    private int maxTemper;
    private int minTemper;
    /**
     * Spoken as given; it is not computed from max and min.
     */
    private int diffTemper;
    private boolean toRainEnd;
    /**
     * Spoken as its own sentence when non-empty.
     */
    private String today;
    private String nextTime;
    private String nextSkycon;
    /**
     * Tomorrow's three skies follow the same choice as today's. If all three are empty, the
     * tomorrow sentence is left out and its temperatures are not spoken.
     */
    private String skyconTmr;
    private String daySkyconTmr;
    private String nightSkyconTmr;
    private int maxTmrTemper;
    private int minTmrTemper;
    private int diffTmrTemper;

    public OsSpeechDayModel(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() { return areaCode; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isLocationCity() { return locationCity; }
    public void setLocationCity(boolean locationCity) { this.locationCity = locationCity; }
    public List<String> getAlertList() { return alertList; }
    public void setAlertList(List<String> alertList) { this.alertList = alertList; }
    public String getAqi() { return aqi; }
    public void setAqi(String aqi) { this.aqi = aqi; }
    public String getSkycon() { return skycon; }
    public void setSkycon(String skycon) { this.skycon = skycon; }
    public String getCurrentSkycon() { return currentSkycon; }
    public void setCurrentSkycon(String currentSkycon) { this.currentSkycon = currentSkycon; }
    public int getCurrentTemper() { return currentTemper; }
    public void setCurrentTemper(int currentTemper) { this.currentTemper = currentTemper; }
    public String getWindDirection() { return windDirection; }
    public void setWindDirection(String windDirection) { this.windDirection = windDirection; }
    public String getWindLevel() { return windLevel; }
    public void setWindLevel(String windLevel) { this.windLevel = windLevel; }
    public String getDaySkycon() { return daySkycon; }
    public void setDaySkycon(String daySkycon) { this.daySkycon = daySkycon; }
    public String getNightSkycon() { return nightSkycon; }
    public void setNightSkycon(String nightSkycon) { this.nightSkycon = nightSkycon; }
    public int getMaxTemper() { return maxTemper; }
    public void setMaxTemper(int maxTemper) { this.maxTemper = maxTemper; }
    public int getMinTemper() { return minTemper; }
    public void setMinTemper(int minTemper) { this.minTemper = minTemper; }
    public int getDiffTemper() { return diffTemper; }
    public void setDiffTemper(int diffTemper) { this.diffTemper = diffTemper; }
    public boolean isToRainEnd() { return toRainEnd; }
    public void setToRainEnd(boolean toRainEnd) { this.toRainEnd = toRainEnd; }
    public String getToday() { return today; }
    public void setToday(String today) { this.today = today; }
    public String getNextTime() { return nextTime; }
    public void setNextTime(String nextTime) { this.nextTime = nextTime; }
    public String getNextSkycon() { return nextSkycon; }
    public void setNextSkycon(String nextSkycon) { this.nextSkycon = nextSkycon; }
    public String getSkyconTmr() { return skyconTmr; }
    public void setSkyconTmr(String skyconTmr) { this.skyconTmr = skyconTmr; }
    public String getDaySkyconTmr() { return daySkyconTmr; }
    public void setDaySkyconTmr(String daySkyconTmr) { this.daySkyconTmr = daySkyconTmr; }
    public String getNightSkyconTmr() { return nightSkyconTmr; }
    public void setNightSkyconTmr(String nightSkyconTmr) { this.nightSkyconTmr = nightSkyconTmr; }
    public int getMaxTmrTemper() { return maxTmrTemper; }
    public void setMaxTmrTemper(int maxTmrTemper) { this.maxTmrTemper = maxTmrTemper; }
    public int getMinTmrTemper() { return minTmrTemper; }
    public void setMinTmrTemper(int minTmrTemper) { this.minTmrTemper = minTmrTemper; }
    public int getDiffTmrTemper() { return diffTmrTemper; }
    public void setDiffTmrTemper(int diffTmrTemper) { this.diffTmrTemper = diffTmrTemper; }
}
