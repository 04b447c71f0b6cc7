package app.weather.core.module.home.bean;

/**
 * One life index of today.
 */
public class LifeIndexEntity {
}
