// Stand-in for the AMap search SDK's WalkRouteResult: only a listener parameter type here (walking routes are never asked for).
package com.amap.api.services.route;

public class WalkRouteResult {
}
