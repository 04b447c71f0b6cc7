package core.weather.app.main.state;

import android.content.Context;

import com.comm.widget.empty.StatusView;
import com.comm.widget.empty.StatusViewBuilder;

import core.weather.app.main.listener.WeatherPageCallback;

/**
 * Joins the weather page's network error view to the page: its retry asks the page to load again.
 */
public class NetworkStateHelper {
    private final StatusView statusView;
    private WeatherPageCallback callback;

    public NetworkStateHelper(Context context, StatusView statusView) {
        this.statusView = statusView;
        if (statusView != null) {
            statusView.config(new StatusViewBuilder.Builder().setOnErrorRetryClickListener(v -> {
                if (callback != null) {
                    callback.onRefreshRequested();
                }
            }).build());
        }
    }

    public void setCallback(WeatherPageCallback callback) {
        this.callback = callback;
    }
}
