// Stand-in for the AMap search SDK's RidePath: a route by bicycle (see Path).
package com.amap.api.services.route;

public class RidePath extends Path {

    RidePath(RouteSearch.FromAndTo fromAndTo, double speed) {
        super(fromAndTo, speed);
    }
}
