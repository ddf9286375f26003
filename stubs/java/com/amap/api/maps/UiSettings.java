// Stand-in for the AMap SDK's UiSettings: remembers which map controls are switched on (none is drawn).
package com.amap.api.maps;

public class UiSettings {

    boolean zoomControlsEnabled = true;
    boolean myLocationButtonEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
