package com.zd.windinfo.gourdcarclient.utils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.zd.windinfo.gourdcarclient.base.BaseApplication;

/**
 * Static helpers shared by the map screens: the map's UI controls and the AMap location clients.
 */
public class AMapUtils {

    // Continuous fixes are this far apart, in milliseconds.
    private static final long LOCATION_INTERVAL = 2000;

    //地图控件设置
    public static void setMapUI(MapView mapView) {
        UiSettings settings = mapView.getMap().getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setMyLocationButtonEnabled(false);
    }

    //连续定位：已启动，调用方设置监听后每隔 LOCATION_INTERVAL 收到一次位置
    public static AMapLocationClient startLocation() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(false);
        option.setInterval(LOCATION_INTERVAL);
        return newClient(option);
    }

    //单次定位：每次 startLocation() 得到一次位置
    public static AMapLocationClient startLocationTwo() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        return newClient(option);
    }

    // The fix is delivered on the main looper, so a listener set right after this returns still
    // gets the first one.
    private static AMapLocationClient newClient(AMapLocationClientOption option) {
        AMapLocationClient client = new AMapLocationClient(BaseApplication.getAppContext());
        client.setLocationOption(option);
        client.startLocation();
        return client;
    }
}
