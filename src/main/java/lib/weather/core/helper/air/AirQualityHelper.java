package lib.weather.core.helper.air;

/** Helper the 24-hour air-quality row keeps; the row calls none of its members. */
public class AirQualityHelper {
}
