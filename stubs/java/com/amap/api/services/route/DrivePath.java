// Stand-in for the AMap search SDK's DrivePath: a route by car (see Path).
package com.amap.api.services.route;

public class DrivePath extends Path {

    DrivePath(RouteSearch.FromAndTo fromAndTo, double speed) {
        super(fromAndTo, speed);
    }
}
