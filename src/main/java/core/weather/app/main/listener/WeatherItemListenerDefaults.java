package core.weather.app.main.listener;

import android.view.View;

/**
 * What a list item's tap and first showing do when the page adds nothing of its own: nothing.
 */
public final class WeatherItemListenerDefaults {
    private WeatherItemListenerDefaults() {
    }

    public static void onItemClick(WeatherItemListener callback, View view, int position) {
    }

    public static void onItemShow(WeatherItemListener callback, View view, int position) {
    }
}
