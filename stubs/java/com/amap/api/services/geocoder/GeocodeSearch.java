// Stand-in for the AMap search SDK's GeocodeSearch: reverse-geocodes a point to the nearest place in the stand-in places file and answers on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.point;
        Places.Place place = Places.nearest(point.getLatitude(), point.getLongitude());
        RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(place.formatAddress(), place.district));
        OnGeocodeSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                // Always reports CODE_AMAP_SUCCESS, whereas the AMap service can answer with an
                // error code, for example when the network request fails.
                l.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
