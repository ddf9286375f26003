// Stand-in for the AMap search SDK's BusRouteResult: only a listener parameter type here (bus routes are never asked for).
package com.amap.api.services.route;

public class BusRouteResult {
}
