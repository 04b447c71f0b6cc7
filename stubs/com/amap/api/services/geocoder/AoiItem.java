// Stand-in for AMap's AoiItem (com.amap.api.services.geocoder), written from this project's callers: an area that
// holds the reverse-geocoded point.
package com.amap.api.services.geocoder;

public class AoiItem {
    private final String aoiName;

    AoiItem(String aoiName) {
        this.aoiName = aoiName;
    }

    public String getAoiName() {
        return aoiName;
    }
}
