package com.alviria.mach.main.event;

/**
 * 天气更新
 *
 */
public class XwWeatherEvent {
}
