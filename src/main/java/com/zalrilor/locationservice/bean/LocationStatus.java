/*
 * Marks the phase of a location request: it is running, then it either succeeds or fails.
 */
package com.zalrilor.locationservice.bean;

public enum LocationStatus {
    LOCATION_RUNNING,
    LOCATION_SUCCESS,
    LOCATION_FAILED
}
