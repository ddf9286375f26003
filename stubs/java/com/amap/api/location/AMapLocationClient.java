// Stand-in for the AMap location SDK's AMapLocationClient: reports, on the main looper, the position set by the system property amap.location ("lng,lat"; default Tiananmen, Beijing), with city/district/address reverse-geocoded from the stand-in places file.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;

public class AMapLocationClient {

    public static final String LOCATION_PROPERTY = "amap.location";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable fix = this::deliver;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** The first fix comes on the main looper; without once-location another follows every interval until stopLocation. */
    public void startLocation() {
        main.removeCallbacks(fix);
        main.post(fix);
    }

    public void stopLocation() {
        main.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        // Scheduled before the listener runs, so a stopLocation from inside the listener cancels it.
        if (!option.onceLocation) {
            main.postDelayed(fix, option.interval);
        }
        if (listener != null) {
            listener.onLocationChanged(locate());
        }
    }

    private static AMapLocation locate() {
        double lng = 116.397428;
        double lat = 39.90923;
        String setting = System.getProperty(LOCATION_PROPERTY);
        if (setting != null && !setting.trim().isEmpty()) {
            String[] parts = setting.split(",");
            lng = Double.parseDouble(parts[0].trim());
            lat = Double.parseDouble(parts[1].trim());
        }
        Places.Place place = Places.nearest(lat, lng);
        return new AMapLocation(lat, lng, place.city, place.district, place.formatAddress());
    }
}
