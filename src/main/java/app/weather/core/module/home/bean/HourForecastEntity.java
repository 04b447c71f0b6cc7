package app.weather.core.module.home.bean;

/**
 * One hour of the forecast.
 */
public class HourForecastEntity {
}
