/*
 * Draws the whole info window of an AQI marker as a single TextView, with the marker's title on
 * the first line and its snippet on the second.
 */
package app.weather.core.feature.map.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.zalrilor.libary.TsCommonLibrary;

/**
 * 站点信息窗：站点名与空气质量等级。
 */
public class AqiInfoWindowAdapter implements AMap.InfoWindowAdapter {

    @Override
    public View getInfoWindow(Marker marker) {
        // The adapter holds no context, so the view is built on the library's shared context.
        TextView view = new TextView(TsCommonLibrary.getInstance().getContext());
        view.setBackgroundColor(Color.WHITE);
        view.setTextColor(Color.parseColor("#333333"));
        // Padding is in raw pixels.
        view.setPadding(16, 8, 16, 8);
        view.setText(marker.getTitle() + "\n" + marker.getSnippet());
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returns null because getInfoWindow already supplies the complete window, so these
        // contents are not needed.
        return null;
    }
}
