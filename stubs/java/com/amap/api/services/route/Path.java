// Stand-in for the AMap search SDK's route Path: a planned route's length (metres), time (seconds) and line, computed from its two end points.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class Path {

    /** Roads are taken as 1.3 times longer than the straight line. */
    static final double DETOUR = 1.3;

    private final float distance;
    private final long duration;
    private final List<LatLonPoint> polyline = new ArrayList<>();

    /** The line has one point about every 500 m of straight line (2 to 51 points), ends included. */
    Path(RouteSearch.FromAndTo fromAndTo, double speed) {
        LatLonPoint a = fromAndTo.from;
        LatLonPoint b = fromAndTo.to;
        double straight = Places.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
        distance = (float) (straight * DETOUR);
        duration = Math.round(distance / speed);
        int segments = (int) Math.max(1, Math.min(50, Math.ceil(straight / 500)));
        for (int i = 0; i <= segments; i++) {
            double t = (double) i / segments;
            polyline.add(new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * t,
                    a.getLongitude() + (b.getLongitude() - a.getLongitude()) * t));
        }
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
