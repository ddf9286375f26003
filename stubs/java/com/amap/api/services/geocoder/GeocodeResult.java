// Stand-in for the AMap search SDK's GeocodeResult: only a listener parameter type here (forward geocoding is never asked for).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
