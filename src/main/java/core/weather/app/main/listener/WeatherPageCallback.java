package core.weather.app.main.listener;

/**
 * The weather page's answer to its network error view: the user asked to load again.
 */
public interface WeatherPageCallback {
    void onRefreshRequested();
}
