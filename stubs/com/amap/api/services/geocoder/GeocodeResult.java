// Stand-in for AMap's GeocodeResult (com.amap.api.services.geocoder): the result type of a forward geocode, which this
// project's callers only receive in an empty callback (no forward geocoding is asked for).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
