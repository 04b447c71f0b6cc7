// Stand-in for AMap's PoiItem (com.amap.api.services.core), written from this project's callers: one place found by
// the search stand-ins, with its type code, province, city, district and position.
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final String typeCode;
    private final String provinceName;
    private final String cityName;
    private final String adName;
    private final LatLonPoint latLonPoint;

    public PoiItem(String title, String typeCode, String provinceName, String cityName, String adName,
                   LatLonPoint latLonPoint) {
        this.title = title;
        this.typeCode = typeCode;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.latLonPoint = latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
