package common.weather.app.main.detail.listener;

/** Listener the 15-day detail pager hands to each of its day pages; the pages call none of its members. */
public interface WeatherDetailListener {
}
