/*
 * Supplies location text for the typhoon screen through one shared instance. The AMap
 * reverse-geocoding search is created lazily. Its result arrives later in the listener, which
 * stores the formatted address on the current city, so requestAddress returns nothing directly.
 * requestCityName answers at once from the current city.
 */
package app.weather.core.business.typhoon.helper;

import android.app.Activity;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.comm.common_sdk.instance.OsCurrentCity;

/**
 * 台风页的位置信息：当前城市名，以及按经纬度反查的详细地址（记入当前城市）
 */
public class LocationHelper {
    private static final LocationHelper INSTANCE = new LocationHelper();
    /**
     * Created by init; requestAddress calls init when this is null, so init is not needed first.
     */
    private GeocodeSearch geocodeSearch;

    public interface CityNameCallback {
        void onCityName(String cityName);
    }

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        // The application context is used, so the search object does not hold the activity.
        geocodeSearch = new GeocodeSearch(activity.getApplicationContext());
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // The result code is not checked; a missing result or address simply leaves the
                // stored detail address unchanged.
                if (result != null && result.getRegeocodeAddress() != null) {
                    OsCurrentCity.getInstance().setDetailAddress(result.getRegeocodeAddress().getFormatAddress());
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
            }
        });
    }

    public void requestAddress(Activity activity, double lon, double lat) {
        if (geocodeSearch == null) {
            init(activity);
        }
        // LatLonPoint takes latitude first, so the parameters are swapped from the method's (lon,
        // lat) order. The query uses a 200 m radius and AMap's own coordinate type.
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(lat, lon), 200, "autonavi"));
    }

    public void requestCityName(Activity activity, CityNameCallback callback) {
        if (callback != null) {
            // The callback runs at once on the caller's thread. A null callback does nothing.
            callback.onCityName(OsCurrentCity.getInstance().getCityName());
        }
    }
}
