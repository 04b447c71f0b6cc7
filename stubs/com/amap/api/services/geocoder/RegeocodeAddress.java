// Stand-in for AMap's RegeocodeAddress (com.amap.api.services.geocoder), written from this project's callers: the
// address of a point, the areas holding it and the places near it.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final String formatAddress;
    private final String township;
    private final StreetNumber streetNumber;
    private final List<AoiItem> aois;
    private final List<PoiItem> pois;

    RegeocodeAddress(String formatAddress, String township, StreetNumber streetNumber, List<AoiItem> aois,
                     List<PoiItem> pois) {
        this.formatAddress = formatAddress;
        this.township = township;
        this.streetNumber = streetNumber;
        this.aois = aois;
        this.pois = pois;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getTownship() {
        return township;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }

    public List<AoiItem> getAois() {
        return aois;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
