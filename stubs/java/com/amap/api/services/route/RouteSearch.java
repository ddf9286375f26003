// Stand-in for the AMap search SDK's RouteSearch: plans a drive or ride route as the great-circle line between the two points (distance x 1.3 for the roads, time from an average speed) and answers on the main looper.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

public class RouteSearch {

    /** Average speeds in metres per second: 30 km/h by car, 15 km/h by bicycle. */
    static final double DRIVE_SPEED = 30 / 3.6;
    static final double RIDE_SPEED = 15 / 3.6;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    /** Mode, pass-by points and avoided areas/road are accepted; the stand-in always plans the direct line. */
    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class RideRouteQuery {
        final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        DriveRouteResult result = new DriveRouteResult(Collections.singletonList(new DrivePath(query.fromAndTo, DRIVE_SPEED)));
        OnRouteSearchListener l = listener;
        main.post(() -> {
            if (l != null) {
                l.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        RideRouteResult result = new RideRouteResult(Collections.singletonList(new RidePath(query.fromAndTo, RIDE_SPEED)));
        OnRouteSearchListener l = listener;
        main.post(() -> {
            if (l != null) {
                l.onRideRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
