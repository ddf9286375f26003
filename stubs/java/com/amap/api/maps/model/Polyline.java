// Stand-in for the AMap SDK's Polyline: a copy of the line's points, colour and width kept in its map's polyline list.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {

    final List<LatLng> points;
    final int color;
    final float width;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.points);
        color = options.color;
        width = options.width;
    }
}
