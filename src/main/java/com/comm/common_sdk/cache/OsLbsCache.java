/*
 * Keeps location strings (latitude, longitude, area code, address, city, district) in the
 * TsMmkvUtils store. Every save first copies the stored value to the same key with the "pre_"
 * prefix, so the getPre methods return the value from before the last save. Missing values read as
 * an empty string.
 */
package com.comm.common_sdk.cache;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * The last located position and address, kept across starts. Each save keeps the value it replaces
 * as the "pre" value, so a change of place can be told.
 */
public class OsLbsCache {
    private static final String KEY_LAT = "lbs_lat";
    private static final String KEY_LON = "lbs_lon";
    private static final String KEY_AREA_CODE = "lbs_area_code";
    private static final String KEY_ADDRESS = "lbs_address";
    private static final String KEY_CITY = "lbs_city";
    private static final String KEY_DISTRICT = "lbs_district";
    private static final String PRE = "pre_";

    private static String get(String key) {
        return TsMmkvUtils.getInstance().getString(key, "");
    }

    private static void save(String key, String value) {
        TsMmkvUtils store = TsMmkvUtils.getInstance();
        // Example: saveCity("A") then saveCity("B") leaves city "B" and pre_city "A". Saving the
        // same value twice makes the current and previous values equal, so a change shows only
        // until the next save.
        store.putString(PRE + key, store.getString(key, ""));
        // null is stored as an empty string, the same value get returns for a missing key, so the
        // two cannot be told apart.
        store.putString(key, value == null ? "" : value);
    }

    public static String getLat() { return get(KEY_LAT); }
    public static void saveLat(String lat) { save(KEY_LAT, lat); }
    public static String getPreLat() { return get(PRE + KEY_LAT); }
    public static String getLon() { return get(KEY_LON); }
    public static void saveLon(String lon) { save(KEY_LON, lon); }
    public static String getPreLon() { return get(PRE + KEY_LON); }
    public static String getAreaCode() { return get(KEY_AREA_CODE); }
    public static void saveAreaCode(String areaCode) { save(KEY_AREA_CODE, areaCode); }
    public static String getAddress() { return get(KEY_ADDRESS); }
    public static void saveAddress(String address) { save(KEY_ADDRESS, address); }
    public static String getCity() { return get(KEY_CITY); }
    public static void saveCity(String city) { save(KEY_CITY, city); }
    public static String getPreCity() { return get(PRE + KEY_CITY); }
    public static String getDistrictName() { return get(KEY_DISTRICT); }
    public static void saveDistrictName(String district) { save(KEY_DISTRICT, district); }
    public static String getPreDistrict() { return get(PRE + KEY_DISTRICT); }

    /** The located place's detailed address. */
    public static String getDetailAddress() {
        // Returns the same stored value as getAddress.
        return getAddress();
    }
}
