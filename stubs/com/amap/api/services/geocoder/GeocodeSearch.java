// Stand-in for AMap's GeocodeSearch (com.amap.api.services.geocoder), written from this project's callers. AMap's
// servers can't be had, so reverse geocoding uses the local place list (LocalPlaces): the nearest place within 50 km
// gives province, city, district, township and street; places within the query radius are the POIs (nearest first);
// places whose area holds the point are the AOIs (smallest first). Farther from every place, the address is empty.
// The result is delivered on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {
    private static final float ADDRESS_REACH_M = 50000f;

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final RegeocodeResult result = new RegeocodeResult(reverseGeocode(query));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static RegeocodeAddress reverseGeocode(RegeocodeQuery query) {
        final LatLonPoint point = query.getPoint();
        List<LocalPlaces.Place> byDistance = new ArrayList<>(LocalPlaces.all());
        Collections.sort(byDistance, new Comparator<LocalPlaces.Place>() {
            @Override
            public int compare(LocalPlaces.Place a, LocalPlaces.Place b) {
                return Float.compare(a.distanceTo(point), b.distanceTo(point));
            }
        });
        List<PoiItem> pois = new ArrayList<>();
        List<LocalPlaces.Place> areas = new ArrayList<>();
        for (LocalPlaces.Place place : byDistance) {
            float distance = place.distanceTo(point);
            if (distance <= query.getRadius()) {
                pois.add(place.item);
            }
            if (place.areaRadius > 0 && distance <= place.areaRadius) {
                areas.add(place);
            }
        }
        Collections.sort(areas, new Comparator<LocalPlaces.Place>() {
            @Override
            public int compare(LocalPlaces.Place a, LocalPlaces.Place b) {
                return Integer.compare(a.areaRadius, b.areaRadius);
            }
        });
        List<AoiItem> aois = new ArrayList<>();
        for (LocalPlaces.Place area : areas) {
            aois.add(new AoiItem(area.item.getTitle()));
        }
        LocalPlaces.Place nearest = byDistance.isEmpty() ? null : byDistance.get(0);
        if (nearest == null || nearest.distanceTo(point) > ADDRESS_REACH_M) {
            return new RegeocodeAddress("", "", new StreetNumber("", ""), aois, pois);
        }
        PoiItem item = nearest.item;
        String city = item.getCityName().equals(item.getProvinceName()) ? "" : item.getCityName();
        String formatAddress = item.getProvinceName() + city + item.getAdName() + nearest.township
                + nearest.street + nearest.number;
        return new RegeocodeAddress(formatAddress, nearest.township, new StreetNumber(nearest.street, nearest.number),
                aois, pois);
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
