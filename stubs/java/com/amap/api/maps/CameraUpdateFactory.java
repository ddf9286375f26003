// Stand-in for the AMap SDK's CameraUpdateFactory: builds camera steps (centre, zoom, fit bounds) computed on a Web Mercator plane.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {

    static final float MIN_ZOOM = 3;
    static final float MAX_ZOOM = 19;

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(c -> new CameraPosition(target, clamp(zoom)));
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate(c -> new CameraPosition(target, c.zoom));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(c -> new CameraPosition(c.target, clamp(zoom)));
    }

    /** Centres the bounds and takes the largest zoom at which they fit in width x height less the padding on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(c -> {
            double west = Projection.worldX(bounds.southwest.longitude, 0);
            double east = Projection.worldX(bounds.northeast.longitude, 0);
            double south = Projection.worldY(bounds.southwest.latitude, 0);
            double north = Projection.worldY(bounds.northeast.latitude, 0);
            double zoom = MAX_ZOOM;
            if (east > west) {
                zoom = Math.min(zoom, log2((width - 2.0 * padding) / (east - west)));
            }
            if (south > north) {
                zoom = Math.min(zoom, log2((height - 2.0 * padding) / (south - north)));
            }
            LatLng centre = new LatLng(Projection.latitude((south + north) / 2, 0), Projection.longitude((west + east) / 2, 0));
            return new CameraPosition(centre, clamp((float) zoom));
        });
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
