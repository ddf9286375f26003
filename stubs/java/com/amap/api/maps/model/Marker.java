// Stand-in for the AMap SDK's Marker: a point kept in its map's marker list, placed by LatLng or fixed at view pixels; animations are accepted but not played, since the stand-in map draws no frames.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.animation.Animation;

import java.util.List;

public class Marker {

    private final List<Marker> owner;
    private final MapView view;
    private LatLng position;
    // Set by setPositionByPixels: the marker then stays at this view pixel while the map moves.
    private Point pixels;
    BitmapDescriptor icon;
    float zIndex;
    Animation animation;

    public Marker(MarkerOptions options, List<Marker> owner, MapView view) {
        this.owner = owner;
        this.view = view;
        position = options.position;
        icon = options.icon;
    }

    /** For a marker fixed at pixels, the point under those pixels at the current camera. */
    public LatLng getPosition() {
        if (pixels != null) {
            return view.getMap().getProjection().fromScreenLocation(pixels);
        }
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        pixels = null;
        view.invalidate();
    }

    public void setPositionByPixels(int x, int y) {
        pixels = new Point(x, y);
        view.invalidate();
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        view.invalidate();
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        return animation != null;
    }

    public void remove() {
        owner.remove(this);
        view.invalidate();
    }
}
