/*
 * Puts air-quality monitoring stations on an AMap map. Each marker is a TextView label showing the
 * rounded AQI on a band color, centered on the station. The marker's title and snippet are the
 * text that AqiInfoWindowAdapter shows when the marker is tapped. Stations without coordinates are
 * skipped.
 */
package app.weather.core.feature.aqi.marker.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.alviria.mach.business.airquality.bean.XwAqiPositionBean;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

/**
 * 空气质量监测站点标记：站点位置上显示按 AQI 等级着色的数值，点击后信息窗显示站点名与等级。
 */
public class AqiMarkerHelper {

    public static void addMarker(Context context, AMap aMap, XwAqiPositionBean bean) {
        // A missing context, map or station, or an empty latitude or longitude string, adds
        // nothing and returns.
        if (context == null || aMap == null || bean == null
                || TextUtils.isEmpty(bean.getLatitude()) || TextUtils.isEmpty(bean.getLongitude())) {
            return;
        }
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        // Padding is given in raw pixels, not dp.
        label.setPadding(12, 4, 12, 4);
        label.setBackgroundColor(levelColor(bean.getAqi()));
        // Math.round rounds half up to a long, so 87.5 shows "88" and 87.4 shows "87".
        label.setText(String.valueOf(Math.round(bean.getAqi())));
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude())))
                .title(bean.getName())
                .snippet(bean.getAqiDesc() + " " + Math.round(bean.getAqi()))
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromView(label));
        aMap.addMarker(options);
    }

    /** 国标 AQI 分级颜色：优、良、轻度、中度、重度、严重污染 */
    public static int levelColor(double aqi) {
        // Upper bounds are inclusive: exactly 50 is in the first band and 120 falls in the third
        // (≤150). Anything above 300, including NaN, which fails every comparison, gets the last
        // color.
        if (aqi <= 50) {
            return Color.parseColor("#00E400");
        } else if (aqi <= 100) {
            return Color.parseColor("#FFBB17");
        } else if (aqi <= 150) {
            return Color.parseColor("#FF7E00");
        } else if (aqi <= 200) {
            return Color.parseColor("#FF0000");
        } else if (aqi <= 300) {
            return Color.parseColor("#99004C");
        }
        return Color.parseColor("#7E0023");
    }
}
