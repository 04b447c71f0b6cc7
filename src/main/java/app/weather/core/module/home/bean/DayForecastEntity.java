package app.weather.core.module.home.bean;

/**
 * One day of the forecast.
 */
public class DayForecastEntity {
}
