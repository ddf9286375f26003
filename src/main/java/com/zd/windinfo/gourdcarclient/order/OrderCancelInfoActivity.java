/*
 * Shows one order's start address, end address, start time and route on an AMap map view, and
 * opens a complaint screen for the same order. setLayout reads the order id from the launch
 * extras, initView sets up the map, and setUpView starts an order-info POST request. Its callback
 * fills the text views. It then either draws the recorded track as a polyline or, when there are
 * too few track points, places only start and end markers. The map view is sent the activity's
 * create, resume, pause and destroy calls.
 */
package com.zd.windinfo.gourdcarclient.order;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.OrderInfo;
import com.zd.windinfo.gourdcarclient.databinding.ActivityOrderCancelBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class OrderCancelInfoActivity extends BaseActivity implements View.OnClickListener {

    ActivityOrderCancelBinding binding;
    private OrderInfo orderInfo;
    private int orderId;
    private AMap aMap;
    /**
     * Marker options used by drivePoint. The same instance is repositioned and re-iconed for the
     * end marker after the start marker is added.
     */
    private MarkerOptions options;
    /**
     * Coordinate strings drivePoint last parsed from the order's start and end points. Each point
     * comes in as "longitude,latitude".
     */
    private String startLongitude, startLatitude, endLongitude, endLatitude;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityOrderCancelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The "id" extra is required here; the same id is sent in the order request and passed on
        // to the complaint screen.
        orderId = getIntent().getExtras().getInt("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is read here, so it must already be assigned when this line runs. The map view
        // then needs this call and its matching onResume, onPause and onDestroy calls.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.title.setOnClickLeftListener(this);
        binding.lintTs.setOnClickListener(this);
        initMap();
    }

    /**
     * Takes the map from the view only once. It then hides the zoom buttons and animates to zoom
     * level 14 before any order data arrives.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        aMap.animateCamera(CameraUpdateFactory.zoomTo(14));
    }

    @Override
    protected void setUpView() {
        loadOrderInfo();
    }


    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    private void loadOrderInfo() {
        // The callback keeps its fields on this activity. orderInfo is stored so later code can
        // use the loaded order.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERINFO), UrlParams.buildOrderInfo(orderId), new ResultListener() {
            @Override
            public void onSucess(Call call, String objects) {
                AppLog.e("订单信息 " + objects);
                JSONObject jsonObject = JsonUtils.pareJsonObject(objects);
                // A code of 0 means success. Any other code shows the server's "msg" text as a
                // centered toast and leaves the map untouched.
                if (jsonObject.optInt("code") == 0) {
                    JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                    orderInfo = JsonUtils.parse(jsonObject1.toString(), OrderInfo.class);

                    binding.orderStartAddress.setText(orderInfo.getStartAddr());
                    binding.orderEndAddress.setText(orderInfo.getEndAddr());

                    binding.orderTime.setText(orderInfo.getStartTime());
                    AppLog.e("轨迹点  " + orderInfo.getStartIp());
                    AppLog.e("轨迹点  " + orderInfo.getEndIp());

                    if (orderInfo.getPoints() != null) {
                        // Only more than three points count as a track. For example, 4 points draw
                        // a polyline, while 3 points fall back to start and end markers.
                        if (orderInfo.getPoints().size() > 3) {
                            drawTrackOnMap(orderInfo.getPoints());
                        } else {
                            // In the fallback paths, the my-location layer is switched on with its
                            // button hidden before the markers are added.
                            aMap.getUiSettings().setMyLocationButtonEnabled(false);
                            aMap.setMyLocationEnabled(true);
                            drivePoint(orderInfo.getStartIp(), orderInfo.getEndIp());
                        }

                    } else {
                        aMap.setMyLocationEnabled(true);
                        aMap.getUiSettings().setMyLocationButtonEnabled(false);
                        drivePoint(orderInfo.getStartIp(), orderInfo.getEndIp());
                    }
                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }

                // The progress indicator is dismissed after both success and error codes, and also
                // in onFilure.
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }


    /**
     * 无轨迹点 绘制
     */
    private void drivePoint(String startPoint, String endPoint) {
        AppLog.e("无轨迹点 绘制   起始点");
        // If either point is empty, nothing is drawn, so the map keeps only the zoom set in
        // initMap.
        if (TextUtils.isEmpty(startPoint) || TextUtils.isEmpty(endPoint)) {
            return;
        }

        //绘制起点
        String[] startPonit = startPoint.split(",");
        // The first comma field is longitude and the second is latitude. For example,
        // "116.40,39.90" gives startLongitude "116.40" and startLatitude "39.90". LatLng is then
        // built latitude first.
        startLongitude = startPonit[0];
        startLatitude = startPonit[1];
        // 终点
        String[] endPoints = endPoint.split(",");
        endLongitude = endPoints[0];
        endLatitude = endPoints[1];

        AppLog.e("开始绘制  " + Double.parseDouble(startLatitude) + "--- " + Double.parseDouble(startLongitude));
        AppLog.e("开始绘制 2  " + Double.parseDouble(endLatitude) + "--- " + Double.parseDouble(endLongitude));

        options = new MarkerOptions();
        LatLng startLng = new LatLng(Double.parseDouble(startLatitude), Double.parseDouble(startLongitude));
        options.position(startLng);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_start)));
        aMap.addMarker(options);
        //绘制终点
        LatLng endLng = new LatLng(Double.parseDouble(endLatitude), Double.parseDouble(endLongitude));
        options.position(endLng);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_end)));
        aMap.addMarker(options);

    }

    /**
     * 定制轨迹
     */
    private void drawTrackOnMap(List<String> lanLngPoints) {
        // Each track entry is a JSON string whose "location" holds "longitude,latitude". Every
        // point is added to both the polyline and the bounds, so the camera frames the whole
        // route.
        LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.setUseTexture(true);
        // The line is drawn as a 25-wide green polyline, with texture use turned on.
        polylineOptions.color(Color.parseColor("#07C15F")).width(25);
        for (int i = 0; i < lanLngPoints.size(); i++) {
            JSONObject jsonObject = JsonUtils.pareJsonObject(lanLngPoints.get(i));
            String sPoint = jsonObject.optString("location");
            String[] latLngSplit = sPoint.split(",");
            LatLng points = new LatLng(Double.parseDouble(latLngSplit[1]), Double.parseDouble(latLngSplit[0]));
            // The first point gets the start icon and the last point gets the end icon. Points in
            // between only extend the line.
            if (i == 0) {
                MarkerOptions startOption = new MarkerOptions()
                        .position(points)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_start)));
                binding.mapView.getMap().addMarker(startOption);
            } else if (i == lanLngPoints.size() - 1) {
                MarkerOptions options = new MarkerOptions()
                        .position(points)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_end)));
                binding.mapView.getMap().addMarker(options);
            }
            boundBuilder.include(points);
            polylineOptions.add(points);
        }
        binding.mapView.getMap().addPolyline(polylineOptions);
        int[] size = ScreenUtils.getScreenSize(this);
        // The screen size gives the bounds update half the width and a third of the height, with
        // 20 as the last argument. For example, a 1080 by 1920 screen yields 540 and 640.
        binding.mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(boundBuilder.build(), size[0] / 2, size[1] / 3, 20));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the complaint row is handled here. It opens the complaint screen with the order
            // id under the same "id" key this activity reads.
            case R.id.lintTs:
                // 投诉
                Bundle bundle = new Bundle();
                bundle.putInt("id", orderId);
                MyActivityUtil.jumpActivity(this, OrderCancelComplaintActivity.class, bundle);
                break;
        }
    }
}
