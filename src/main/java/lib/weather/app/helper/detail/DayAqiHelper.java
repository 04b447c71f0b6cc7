package lib.weather.app.helper.detail;

/** Helper the 15-day AQI row keeps; the row calls none of its members. */
public class DayAqiHelper {
}
