package com.service.dbcitys.entity.event;

/**
 * Posted when a location run has finished.
 */
public class LocationCompleteEvent {
}
