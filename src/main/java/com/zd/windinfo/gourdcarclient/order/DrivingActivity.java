/*
 * Shows a ride order in progress: a map with the passenger's location, the driver's car and the
 * driving route to pickup, plus the driver's card and a status text. After setUpView, a
 * three-second CountDownTimer keeps calling loadOrderInfo. Each call refreshes orderInfo and
 * djDriver, retitles the screen by order status and moves the car marker. Until one route has been
 * drawn, it also asks RouteSearch for a drive route, whose answer arrives in onDriveRouteSearched.
 * Polling is stopped before leaving for payment or coupons and is restarted in onResume.
 */
package com.zd.windinfo.gourdcarclient.order;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.lxj.xpopup.XPopup;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.DjDriver;
import com.zd.windinfo.gourdcarclient.bean.OrderInfo;
import com.zd.windinfo.gourdcarclient.databinding.ActivityDrivingBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.ui.CancelSelectActivity;
import com.zd.windinfo.gourdcarclient.ui.ComplaintSelectActivity;
import com.zd.windinfo.gourdcarclient.ui.CouponListActivity;
import com.zd.windinfo.gourdcarclient.ui.PaySucessActivity;
import com.zd.windinfo.gourdcarclient.utils.AMapUtils;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.GlideUtils;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;
import com.zd.windinfo.gourdcarclient.widget.DialogOrderPay;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class DrivingActivity extends BaseActivity implements View.OnClickListener, RouteSearch.OnRouteSearchListener {
    /**
     * Assigned only in setLayout; every view on this screen is reached through it.
     */
    ActivityDrivingBinding binding;
    private AMap mAmap;
    /**
     * Sent with every order query and passed on to the cancel, complaint, coupon and payment
     * screens.
     */
    private int orderId;
    /**
     * Null until the first successful poll, then replaced as a whole by each later one.
     */
    private OrderInfo orderInfo;
    /**
     * The driver's car marker; each poll that carries a driver position removes it and adds a new
     * one, so at most one car is shown.
     */
    private Marker carMaker;
    private MarkerOptions markerOptions;
    /**
     * The passenger's own marker, created empty in initMap and moved by location fixes.
     */
    private Marker marker;
    private MediaPlayer mMediaPlayer;
    private RouteSearch routeSearch;

    private LatLngBounds.Builder boundsBuilder;
    private PolylineOptions polylineOptions;
    /**
     * Becomes true only in onDriveRouteSearched once a result has paths; until then every
     * successful poll asks for the route again.
     */
    private boolean isDriPath;

    private AMapLocationClient aMapLocationClient;
    /**
     * Keeps the accepted-order sound to a single play, although status 1 is seen on many polls.
     */
    private boolean isjieDan = false;
    /**
     * Set from orderInfo on each poll; orderCallPhone refuses to dial while it is null.
     */
    private DjDriver djDriver;


    @Override
    protected void setLayout() {
        binding = ActivityDrivingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Requires the launching intent to carry extras; a bundle without "id" yields 0 here.
        orderId = getIntent().getExtras().getInt("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive its lifecycle calls. This line relies on binding already being
        // set by setLayout, its only assignment.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.title.setOnClickLeftListener(this);
        binding.orderCallPhone.setOnClickListener(this);
        binding.orderCompaint.setOnClickListener(this);
        binding.orderCallDriver.setOnClickListener(this);
        binding.orderCancel.setOnClickListener(this);
        binding.mainCurLoc.setOnClickListener(this);
        binding.orderPay.setOnClickListener(this);
        initMap();
        initCanculate();
    }

    /**
     * The route search must exist before the first poll succeeds, because drawPathTopassenge uses
     * it and its answers come back to this activity.
     */
    private void initCanculate() {
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
    }

    private void driverSucess() {
        // A sound still playing is stopped first so two plays do not overlap; a fresh player is
        // then created each time.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
        }
        // MediaPlayer.create returns an already prepared player, so start can follow at once.
        mMediaPlayer = MediaPlayer.create(this, R.raw.wait);
        mMediaPlayer.start();
    }

    private void initMap() {
        if (mAmap == null) {
            mAmap = binding.mapView.getMap();
        }
        AMapUtils.setMapUI(binding.mapView);
        // The marker is added with no position; the first good location fix places it.
        marker = mAmap.addMarker(new MarkerOptions());
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.main_map_ico)));
        // Only the listener is set here; the locate button and the return from location settings
        // start the client again.
        aMapLocationClient = AMapUtils.startLocation();
        startLocations();
    }

    private void startLocations() {
        // Each startLocation yields one fix. The first good fix moves the marker, zooms to level 13
        // and stops updates; a failed one leaves them running. The locate button and the return
        // from location settings start it again.
        aMapLocationClient.setLocationListener(aMapLocation -> {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                LatLng llng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                marker.setPosition(llng);
                binding.mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(llng, 13));
                AppLog.e("定位 " + aMapLocation.getAddress());
                aMapLocationClient.stopLocation();
            }
            AppLog.e("定位 code " + aMapLocation.getErrorInfo());
        });
    }

    @Override
    protected void setUpView() {
        // The progress indicator stays until the first response or failure.
        showProgressWaite(true);
        loadOrderInfo();
        // The first timer finish, and so the second order query, comes about three seconds after
        // this initial request.
        timeOrder.start();
    }


    private void loadOrderInfo() {
        // Both the success and the failure callback hide the progress indicator.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERINFO), UrlParams.buildOrderInfo(orderId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("订单详情  " + result);
                JSONObject object = JsonUtils.pareJsonObject(result);

                // Code 0 means success; any other code shows the server's msg and leaves the
                // screen unchanged.
                int code = object.optInt("code");
                if (code == 0) {
                    JSONObject jsonObject = object.optJSONObject("data");
                    orderInfo = JsonUtils.parse(jsonObject.toString(), OrderInfo.class);
                    // If any link of the driver chain is null, the exception is only logged, the
                    // driver card keeps its old text and the rest of the update still runs.
                    try {
                        djDriver = orderInfo.getDjOrderDriver().getDjDriver();
                        GlideUtils.glideNetHeard(orderInfo.getDjOrderDriver().getDjDriver().getTouxiang(), binding.detalisAvatar);
                        binding.detalisCarNum.setText(djDriver.getCarno());
                        binding.detalisCarNum.setText(djDriver.getCarno());
                        binding.detalisName.setText(djDriver.getXs() + "师傅");
                        // A null or empty score is shown as 5.0.
                        if (TextUtils.isEmpty(djDriver.getScore())) {
                            binding.detalisFraction.setText("5.0分");
                        } else {
                            binding.detalisFraction.setText(djDriver.getScore() + "分");
                        }
                        binding.detalisOrderNum.setText(djDriver.getOrderCount() + "单");
                        binding.detalisCarDesc.setText(djDriver.getCarxinhao() + " " + djDriver.getCaryanse());
                    } catch (Exception p) {
                        p.printStackTrace();
                    }
                    // The route is requested only until one has been drawn.
                    if (!isDriPath) {
                        drawPathTopassenge();
                    }
                    int orderStatus = orderInfo.getOrderStatus();
                    binding.orderEnd.setVisibility(View.VISIBLE);
                    // Status 1 is accepted, 2 is driver arrived, 3 is driving, 4 to 6 are ended
                    // and show the pay button, and -1 is cancelled; any other value keeps the
                    // texts from the last poll.
                    switch (orderStatus) {
                        case 3:
                            binding.title.setImageTitle("正在行驶中");
                            binding.orderStatus.setText("正在行驶中…");
                            binding.orderStatusDesc.setText("车辆行驶中请系好安全带");
                            binding.orderPay.setVisibility(View.INVISIBLE);
                            binding.orderCancel.setVisibility(View.GONE);
                            break;
                        case 1:
                            //司机已接单
                            binding.title.setImageTitle("司机正努力赶来");
                            binding.orderStatus.setText("司机正努力赶来…");
                            binding.orderStatusDesc.setText("请耐心等待和注意接听电话");
                            binding.orderPay.setVisibility(View.INVISIBLE);
                            // Only the first poll that sees status 1 plays the sound.
                            if (!isjieDan) {
                                driverSucess();
                                isjieDan = true;
                            }
                            break;

                        case 4:
                        case 5:
                        case 6:
                            binding.title.setImageTitle("行程已结束");
                            binding.orderStatus.setText("行程已结束…");
                            binding.orderStatusDesc.setText("您已到达终点，感谢您的使用");
                            binding.orderPay.setVisibility(View.VISIBLE);
                            binding.orderCancel.setVisibility(View.GONE);
                            break;
                        case 2:
                            binding.title.setImageTitle("司机已到达");
                            binding.orderStatus.setText("司机已到达…");
                            binding.orderStatusDesc.setText("您可以准备出发了");
                            binding.orderPay.setVisibility(View.INVISIBLE);
                            binding.orderCancel.setVisibility(View.GONE);
                            break;
                        // A cancelled order sends the id on to OrderCancelInfoActivity; the timer
                        // is cancelled later in onDestroy.
                        case -1:
                            Bundle bundle = new Bundle();
                            bundle.putInt("id",orderId);
                            MyActivityUtil.jumpActivityFinish(DrivingActivity.this,OrderCancelInfoActivity.class,bundle);
                            break;
                    }
                    // The position is "longitude,latitude", so LatLng takes loc[1] first:
                    // "116.40,39.90" becomes LatLng(39.90, 116.40).
                    if (!TextUtils.isEmpty(orderInfo.getSijiweizhi())) {
                        String[] loc = orderInfo.getSijiweizhi().split(",");
                        // Removing the old marker before adding the new one keeps one car on the
                        // map.
                        if (carMaker != null) {
                            carMaker.remove();
                        }
                        markerOptions = new MarkerOptions();
                        markerOptions.draggable(false);
                        // A flat marker lies on the map surface instead of facing the screen.
                        markerOptions.setFlat(true);
                        LatLng m = new LatLng(Double.parseDouble(loc[1]), Double.parseDouble(loc[0]));
                        markerOptions.position(m);
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ioc_car)));
                        carMaker = mAmap.addMarker(markerOptions);
                    }

                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }

    private void drawPathTopassenge() {
        // Without a driver position no query is made, and the next poll tries again.
        if (!TextUtils.isEmpty(orderInfo.getSijiweizhi())) {
            String[] pointStarts = orderInfo.getSijiweizhi().split(",");
            // The pickup point uses the same "longitude,latitude" order as the driver position.
            String[] ends = orderInfo.getStartIp().split(",");
            double spoint_lon = Double.parseDouble(pointStarts[0]);
            double spoint_lat = Double.parseDouble(pointStarts[1]);
            double epoint_lon = Double.parseDouble(ends[0]);
            double epoint_lat = Double.parseDouble(ends[1]);
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(spoint_lat, spoint_lon), new LatLonPoint(epoint_lat, epoint_lon));
            // Drive mode 0 is used, with no waypoints and no areas or roads to avoid.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
            // Asynchronous; the answer comes to onDriveRouteSearched.
            routeSearch.calculateDriveRouteAsyn(query);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.orderPay:
                showPayOrder();
                break;

            case R.id.orderCallPhone:
                // Needs both a loaded driver and a privacy number. ACTION_DIAL only fills in the
                // dialer and places no call.
                if (djDriver == null || TextUtils.isEmpty(orderInfo.getYinsiphone())) return;
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + orderInfo.getYinsiphone()));
                startActivity(intent);
                break;
            case R.id.orderCompaint:
                // The complaint screen reads the key "orderId", while the cancel screen gets "id".
                Bundle bundlecomp = new Bundle();
                bundlecomp.putInt("orderId", orderId);
                MyActivityUtil.jumpActivity(this, ComplaintSelectActivity.class,bundlecomp);
                break;
            case R.id.orderCallDriver:
                break;
            case R.id.orderCancel:
                Bundle bundle = new Bundle();
                bundle.putInt("id", orderId);
                MyActivityUtil.jumpActivity(this, CancelSelectActivity.class, bundle);
                break;
            case R.id.mainCurLoc:
                requestLocation();
                // Location starts even while the GPS dialog is showing; the listener stops it
                // after the first good fix.
                aMapLocationClient.startLocation();
                break;
            default:
                break;
        }
    }

    private void showPayOrder() {
        // The dialog is shown before its listener is set; each choice stops polling before
        // leaving.
        DialogOrderPay payOrder = new DialogOrderPay(this);
        new XPopup.Builder(this).asCustom(payOrder).show();
        payOrder.setOnOrderPayListener(new DialogOrderPay.OnOrderPayListener() {
            @Override
            public void payOffLine() {
                // Stops polling, so no order query runs for a screen that is being left.
                timeOrder.cancel();
                Bundle bundle = new Bundle();
                // The payment screen gets an offline flag of 1 along with the order id.
                bundle.putInt("offline", 1);
                bundle.putInt("id", orderId);
                MyActivityUtil.jumpActivityFinish(DrivingActivity.this, PaySucessActivity.class, bundle);
            }

            @Override
            public void payDisCount() {
                // The coupon list opens on top of this screen without finishing it; onResume
                // starts the timer again on return.
                timeOrder.cancel();
                Bundle bundle = new Bundle();
                bundle.putInt("id", orderId);
                MyActivityUtil.jumpActivity(DrivingActivity.this, CouponListActivity.class, bundle);
            }
        });
    }

    /**
     * GPS未开启时提示打开定位设置
     */
    private void requestLocation() {
        // Only a disabled GPS provider shows the dialog; otherwise the method does nothing.
        if (!checkGpsIsOpen()) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("当前GPS未打开,无法获取当前定位")
                    .setPositiveButton("打开", (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Request code 129 is matched in onActivityResult.
                        startActivityForResult(intent, 129);
                    })
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .setCancelable(false)
                    .show();
        }

    }

    private boolean checkGpsIsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only the GPS provider is checked; network location does not count as open.
        boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    /**
     * 从定位设置页面返回后重新定位
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code restarts location, whether or not the user turned GPS on.
        if (requestCode == 129) {
            aMapLocationClient.startLocation();
        }
    }

    /**
     * 每3秒查询一次当前状态
     */
    private CountDownTimer timeOrder = new CountDownTimer(3 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            loadOrderInfo();
            // Restarting from onFinish makes the timer repeat; only cancel breaks the chain.
            timeOrder.start();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts polling stopped for the coupon list; cancel first so a running one is not doubled.
        timeOrder.cancel();
        timeOrder.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeOrder != null) {
            // Cancelling first keeps any later finish from querying for a destroyed screen.
            timeOrder.cancel();
        }
        binding.mapView.onDestroy();
        aMapLocationClient.onDestroy();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // The result is judged only by its paths. Null or empty paths draw nothing, and isDriPath
        // stays false, so the next poll asks again.
        if (driveRouteResult == null || driveRouteResult.getPaths() == null) {
            return;
        } else if (driveRouteResult.getPaths().size() > 0) {
            // Set before the polyline check, so even a path without points stops further route
            // requests.
            isDriPath = true;
            // Only the first path returned is drawn.
            final DrivePath drivePath = driveRouteResult.getPaths().get(0);

            List<LatLonPoint> points = drivePath.getPolyline();
            if (points == null) {
                return;
            }
            // Builder and options are rebuilt here, but this part runs once, since isDriPath stops
            // further queries.
            boundsBuilder = new LatLngBounds.Builder();
            polylineOptions = new PolylineOptions();

            polylineOptions.setUseTexture(true);
            polylineOptions.color(Color.parseColor("#2D66FE")).width(30.f);
            for (int i = 0; i < points.size(); i++) {
                LatLonPoint point = points.get(i);
                polylineOptions.add(new LatLng(point.getLatitude(), point.getLongitude()));
                boundsBuilder.include(new LatLng(point.getLatitude(), point.getLongitude()));
            }
            // The last polyline point is taken as the pickup point. It gets the passenger icon; the
            // bounds hold the whole route.
            LatLng end = new LatLng(points.get(points.size() - 1).getLatitude(), points.get(points.size() - 1).getLongitude());
            boundsBuilder.include(end);
            MarkerOptions pickupOptions = new MarkerOptions().position(end).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ioc_passenger)));
            binding.mapView.getMap().addMarker(pickupOptions);
            polylineOptions.add(end);
            binding.mapView.getMap().addPolyline(polylineOptions);

            // The bounds are fitted into half the screen size, with 30 px of padding: on a 1080 ×
            // 2340 screen that is a 540 × 1170 area.
            int screenWidth = ScreenUtils.getScreenSize(this)[0];
            int screenHeight = ScreenUtils.getScreenSize(this)[1];
            int padding = 30;
            binding.mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), screenWidth / 2, screenHeight / 2, padding));
        }
    }

    /**
     * Only drive routes are ever requested, so the other route callbacks do nothing.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
