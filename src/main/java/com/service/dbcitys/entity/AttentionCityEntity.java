package com.service.dbcitys.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;

/**
 * A followed city (table ATTENTION_CITY_ENTITY of weatherCity.db). isDefault = 1 marks the default
 * city, isPosition = 1 the located city; the weather fields cache the city's latest day forecast.
 * Lists sort in display order: the default city, then the located city, then the others in the
 * order they were followed.
 */
@Entity
public class AttentionCityEntity implements Serializable, Comparable<AttentionCityEntity> {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;

    private String areaCode;
    private String cityName;
    private String parentAreaCode;
    private String district;
    private String address;
    private String poiName;
    private int isDefault;
    private int isPosition;
    private int cityType;
    private String attentionTime;
    private String weatherDate;
    private String weatherInfoYYYYMMDD;
    private String skyCondition;
    private String highestTemperature;
    private String lowestTemperature;
    private String sunRiseTime;
    private String sunSetTime;
    /** 1 once the city is followed. */
    private int attentionState;
    /** How the city was added: 0 by the device's position, 1 by the user (not stored). */
    @Transient
    private int addType;
    /** 1 when the position came from a location run (not stored). */
    @Transient
    private int locateMode;
    /** Level of the area code (4 a district; not stored). */
    @Transient
    private int areaLevel;
    /** The location run was a fresh one, not a repeat of the last position (not stored). */
    @Transient
    private boolean reset;
    /** The page of this city is to be shown after the next location (not stored). */
    @Transient
    private boolean current;

    public AttentionCityEntity(Long id, String areaCode, String cityName, String parentAreaCode, String district, String address, String poiName, int isDefault, int isPosition, int cityType, String attentionTime, String weatherDate, String weatherInfoYYYYMMDD, String skyCondition, String highestTemperature, String lowestTemperature, String sunRiseTime, String sunSetTime, int attentionState) {
        this.id = id;
        this.areaCode = areaCode;
        this.cityName = cityName;
        this.parentAreaCode = parentAreaCode;
        this.district = district;
        this.address = address;
        this.poiName = poiName;
        this.isDefault = isDefault;
        this.isPosition = isPosition;
        this.cityType = cityType;
        this.attentionTime = attentionTime;
        this.weatherDate = weatherDate;
        this.weatherInfoYYYYMMDD = weatherInfoYYYYMMDD;
        this.skyCondition = skyCondition;
        this.highestTemperature = highestTemperature;
        this.lowestTemperature = lowestTemperature;
        this.sunRiseTime = sunRiseTime;
        this.sunSetTime = sunSetTime;
        this.attentionState = attentionState;
    }

    public AttentionCityEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getParentAreaCode() {
        return this.parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public String getDistrict() {
        return this.district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPoiName() {
        return this.poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public int getIsDefault() {
        return this.isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsPosition() {
        return this.isPosition;
    }

    public void setIsPosition(int isPosition) {
        this.isPosition = isPosition;
    }

    public int getCityType() {
        // the settings tab takes type 1 for the location city
        return isPosition == 1 ? 1 : this.cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public String getAttentionTime() {
        return this.attentionTime;
    }

    public void setAttentionTime(String attentionTime) {
        this.attentionTime = attentionTime;
    }

    /** The date the city was followed: the attention time under the name the converters use. */
    public void setAttentionDate(String attentionDate) {
        this.attentionTime = attentionDate;
    }

    public String getWeatherDate() {
        return this.weatherDate;
    }

    public void setWeatherDate(String weatherDate) {
        this.weatherDate = weatherDate;
    }

    public String getWeatherInfoYYYYMMDD() {
        return this.weatherInfoYYYYMMDD;
    }

    public void setWeatherInfoYYYYMMDD(String weatherInfoYYYYMMDD) {
        this.weatherInfoYYYYMMDD = weatherInfoYYYYMMDD;
    }

    public String getSkyCondition() {
        return this.skyCondition;
    }

    public void setSkyCondition(String skyCondition) {
        this.skyCondition = skyCondition;
    }

    public String getHighestTemperature() {
        return this.highestTemperature;
    }

    public void setHighestTemperature(String highestTemperature) {
        this.highestTemperature = highestTemperature;
    }

    public String getLowestTemperature() {
        return this.lowestTemperature;
    }

    public void setLowestTemperature(String lowestTemperature) {
        this.lowestTemperature = lowestTemperature;
    }

    public String getSunRiseTime() {
        return this.sunRiseTime;
    }

    public void setSunRiseTime(String sunRiseTime) {
        this.sunRiseTime = sunRiseTime;
    }

    public String getSunSetTime() {
        return this.sunSetTime;
    }

    public void setSunSetTime(String sunSetTime) {
        this.sunSetTime = sunSetTime;
    }

    public int getAttentionState() {
        return attentionState;
    }

    public void setAttentionState(int attentionState) {
        this.attentionState = attentionState;
    }

    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public int getLocateMode() {
        return locateMode;
    }

    public void setLocateMode(int locateMode) {
        this.locateMode = locateMode;
    }

    public void setAreaLevel(int areaLevel) {
        this.areaLevel = areaLevel;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    /** Order keys of the city pages (descending): default first, then located, then by the order followed. */
    public int getPrimaryOrder() {
        return isDefault;
    }

    public int getSecondaryOrder() {
        return isPosition;
    }

    /** The later a city was followed (the larger its id), the smaller its key; "" before it is stored. */
    public String getOrderKey() {
        return id == null ? "" : String.format(java.util.Locale.US, "%019d", Long.MAX_VALUE - id);
    }

    public boolean isDefaultCity() {
        return isDefault == 1;
    }

    public boolean isPositionCity() {
        return isPosition == 1;
    }

    @Override
    public int compareTo(AttentionCityEntity other) {
        if (isDefault != other.isDefault) {
            return other.isDefault - isDefault;
        }
        if (isPosition != other.isPosition) {
            return other.isPosition - isPosition;
        }
        long a = id == null ? Long.MAX_VALUE : id;
        long b = other.id == null ? Long.MAX_VALUE : other.id;
        return Long.compare(a, b);
    }
}
