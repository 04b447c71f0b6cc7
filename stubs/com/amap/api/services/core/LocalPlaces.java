// Part of the AMap search stand-ins (no AMap counterpart): the local place list (places.tsv beside this class, on the
// class path) that PoiSearch and GeocodeSearch search instead of AMap's servers.
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads places.tsv once, on the first call, under a lock. Lines that are empty or start with # are
 * skipped. Each other line splits on tabs: columns 0–4 give the PoiItem's title, type code,
 * province, city and district, 5–7 the township, street and number, 8–9 the latitude and
 * longitude, and 10 the area radius. A missing file or a read failure throws
 * IllegalStateException.
 */
public final class LocalPlaces {
    private static List<Place> places;

    private LocalPlaces() {
    }

    public static final class Place {
        public final PoiItem item;
        public final String township;
        public final String street;
        public final String number;
        /** Radius of the area the place covers, in metres; 0 for a point. */
        public final int areaRadius;

        Place(PoiItem item, String township, String street, String number, int areaRadius) {
            this.item = item;
            this.township = township;
            this.street = street;
            this.number = number;
            this.areaRadius = areaRadius;
        }

        public float distanceTo(LatLonPoint point) {
            LatLonPoint own = item.getLatLonPoint();
            return AMapUtils.calculateLineDistance(new LatLng(own.getLatitude(), own.getLongitude()),
                    new LatLng(point.getLatitude(), point.getLongitude()));
        }
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> loaded = new ArrayList<>();
            InputStream in = LocalPlaces.class.getResourceAsStream("places.tsv");
            if (in == null) {
                throw new IllegalStateException("places.tsv of the AMap search stand-in is not on the class path");
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    String[] f = line.split("\t", -1);
                    LatLonPoint point = new LatLonPoint(Double.parseDouble(f[8]), Double.parseDouble(f[9]));
                    loaded.add(new Place(new PoiItem(f[0], f[1], f[2], f[3], f[4], point), f[5], f[6], f[7],
                            Integer.parseInt(f[10])));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            places = Collections.unmodifiableList(loaded);
        }
        return places;
    }
}
