/*
 * Ride-booking screen for the start and end points passed in the intent extras; type 0 books a
 * ride now and any other type is a reservation. After 500 ms it runs a riding-route search, whose
 * length in whole kilometres is shown and sent as the mileage, and a driving-route search, which
 * is drawn on the map. The call button, or the reward dialog, posts the order. With payType 2 the
 * waiting panel shows at once; otherwise the server's order string goes to WeChat Pay or Alipay,
 * and a failed or cancelled payment cancels the order. A 3-second timer then polls the order by
 * orderId until its status rises above 0, and then opens DrivingActivity.
 */
package com.zd.windinfo.gourdcarclient.order;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.lxj.xpopup.XPopup;
import com.tsy.sdk.pay.weixin.WXPay;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarclient.bean.OrderInfo;
import com.zd.windinfo.gourdcarclient.databinding.ActivityCallCarBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.ui.CancelSelectActivity;
import com.zd.windinfo.gourdcarclient.ui.NoticeActivity;
import com.zd.windinfo.gourdcarclient.utils.AMapUtils;
import com.zd.windinfo.gourdcarclient.utils.Alipay;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.ConstantUtils;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;
import com.zd.windinfo.gourdcarclient.widget.DialogReseverShow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.ScreenUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class CallCarActivity extends BaseActivity implements View.OnClickListener, RouteSearch.OnRouteSearchListener {
    ActivityCallCarBinding binding;
    /**
     * 0 means a ride now and skips the reservation-time check; any other value shows the time
     * rows, but only 1 sends startTime with the order.
     */
    private int type;
    /**
     * startIp and endIp are "lng,lat" strings, longitude first, as the route methods split them;
     * distance stays null until the riding route arrives and payMonry until the reward dialog
     * supplies an amount.
     */
    private String startPlace, endPlace, payMonry, distance, startIp, endIp, reserveTime;
    /**
     * payType 2 creates the order without payment, 0 goes to WeChat Pay and 1 to Alipay; orderId
     * stays 0 until a create response sets it, and cancel, polling and the cancel screen all use
     * it.
     */
    private int payType = 2, orderId;
    private LoginInfoBean bean;
    private AMap aMap;
    private Marker marker;
    /**
     * Reserved start in epoch milliseconds; Bundle.getLong yields 0 when the extra is absent.
     */
    private long longTime;
    /**
     * Reassigned by each route method; both register this activity, so results arrive through the
     * on*RouteSearched callbacks.
     */
    private RouteSearch routeSearch;
    private MediaPlayer mMediaPlayer;
    private AMapLocationClient aMapLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must get onCreate with the saved state before its map is used, and binding
        // must already exist here, so setLayout has to run inside super.onCreate.
        binding.callMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        binding = ActivityCallCarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Extras are required here, since a null bundle makes the next line throw.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("call_car_type");
        startPlace = bundle.getString("start");
        endPlace = bundle.getString("end");
        startIp = bundle.getString("startIp");
        endIp = bundle.getString("endIp");
        longTime = bundle.getLong("longTime");
        binding.startAddress.setText(startPlace);
        binding.endAddress.setText(endPlace);
        binding.startAddressTwo.setText(startPlace);
        binding.endAddressTwo.setText(endPlace);
        // An immediate ride hides the time rows, and reserveTime stays null.
        if (type == 0) {
            binding.lineTime.setVisibility(View.GONE);
            binding.lineTimey.setVisibility(View.INVISIBLE);
        } else {
            reserveTime = bundle.getString("time");
            binding.lineTime.setVisibility(View.VISIBLE);
            binding.lineTimey.setVisibility(View.VISIBLE);
            binding.yTime.setText(reserveTime);
            binding.yTimeTwo.setText(reserveTime);
        }
        // Both searches run on the main thread after 500 ms; until the riding result arrives,
        // distance is null and so is the mileageNum sent by sendCallCar.
        new Handler().postDelayed(() -> {
            startRouteSearch(startIp, endIp);
            DriverRouteSearch(startIp, endIp);
            AppLog.e("起点  " + startIp + " 终点 " + endIp);
        }, 500);
    }

    /**
     * Splits each "lng,lat" string and builds LatLonPoint(lat, lng), e.g. "120.1,30.2" gives
     * latitude 30.2 and longitude 120.1. It asks for a driving route with strategy 0, no waypoints
     * and no avoid areas, and the result reaches onDriveRouteSearched.
     */
    private void DriverRouteSearch(String startLoc, String toLoc) {
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        String[] start = startLoc.split(",");
        String startLat = start[1];
        String startLng = start[0];
        String[] to = toLoc.split(",");
        String toLat = to[1];
        String toLng = to[0];
        LatLonPoint startPoint = new LatLonPoint(Double.parseDouble(startLat), Double.parseDouble(startLng));
        LatLonPoint toPoint = new LatLonPoint(Double.parseDouble(toLat), Double.parseDouble(toLng));
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, toPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null,
                null, "");
        routeSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * Parses the points the same way as DriverRouteSearch but asks for a riding route.
     * onRideRouteSearched uses that route only to derive the distance.
     */
    private void startRouteSearch(String startLoc, String toLoc) {
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        String[] start = startLoc.split(",");
        String startLat = start[1];
        String startLng = start[0];
        String[] to = toLoc.split(",");
        String toLat = to[1];
        String toLng = to[0];
        LatLonPoint startPoint = new LatLonPoint(Double.parseDouble(startLat), Double.parseDouble(startLng));
        LatLonPoint toPoint = new LatLonPoint(Double.parseDouble(toLat), Double.parseDouble(toLng));
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, toPoint);
        RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
        routeSearch.calculateRideRouteAsyn(query);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.callCarBtn.setOnClickListener(this);
        binding.moneyXsLine.setOnClickListener(this);
        binding.titleCall.setOnClickLeftListener(this);
        binding.cancelOrder.setOnClickListener(this);
        initMap();
    }


    /**
     * The marker follows the device: each location update moves it and animates the camera there
     * at zoom 13, which can pan the view away from the route bounds fitted in
     * onDriveRouteSearched.
     */
    private void initMap() {
        // The map is fetched only once, so a second call reuses it.
        if (aMap == null) {
            aMap = binding.callMapView.getMap();
        }
        AMapUtils.setMapUI(binding.callMapView);
        marker = aMap.addMarker(new MarkerOptions());
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.main_map_ico)));
        // Kept in a field so onDestroy can stop location updates.
        aMapLocationClient = AMapUtils.startLocation();
        aMapLocationClient.setLocationListener(amapLocation -> {
            LatLng latlng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 13));
            marker.setPosition(latlng);
        });
    }

    @Override
    protected void setUpView() {
        // bean may be null, and then sendCallCar leaves out the phone parameter.
        bean = getLoginInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.callCarBtn:
                // Reservations only: longTime must lie ahead of now by between
                // ConstantUtils.startTime() and endTime(), in System.currentTimeMillis() units.
                if (type != 0 && (longTime - System.currentTimeMillis() < ConstantUtils.startTime() || longTime - System.currentTimeMillis() > ConstantUtils.endTime())) {
                    MyToastUtils.showCenter("您的预约时间有误，请核对时间，如有疑问，请联系客服");
                } else {
                    // The progress dialog is closed by the request callbacks, or in the catch
                    // below if sendCallCar throws before the request is sent.
                    showProgressWaite(true);
                    try {
                        sendCallCar();
                    } catch (Exception e) {
                        e.printStackTrace();
                        MyToastUtils.showCenter("起点终点距离过长");
                        dissProgressWaite();
                    }
                }
                break;
            case R.id.noticeTv:
                MyActivityUtil.jumpActivity(this, NoticeActivity.class);
                break;
            // Opens the reward dialog, which creates the order itself with the chosen amount and
            // pay type.
            case R.id.moneyXsLine:
                showPayDialog();
                break;
            // Passes orderId, which is still 0 if no order has been created.
            case R.id.cancelOrder:
                Bundle bundle = new Bundle();
                bundle.putInt("id", orderId);
                MyActivityUtil.jumpActivity(CallCarActivity.this, CancelSelectActivity.class, bundle);
                break;
        }
    }

    /**
     * Posts the order form, and a reply code of 0 means success. With payType 2 the order id is
     * read from data and the waiting panel shows at once; otherwise the id comes from djOrder, and
     * the panel appears only after the payment SDK reports success. Both success paths start the
     * polling timer.
     */
    private void sendCallCar() {
        Map<String, String> params = new HashMap<>();
        if (bean != null)
            params.put("phone", bean.getUserPhone());
        if (type == 1) {
            params.put("startTime", reserveTime);
        }
        params.put("userId", getDriverId() + "");
        params.put("startAddr", startPlace);
        params.put("endAddr", endPlace);
        params.put("startIp", startIp);
        params.put("endIp", endIp);
        params.put("mileageNum", distance);
        params.put("type", type + "");
        params.put("payType", payType + "");
        // payMoney is sent only after the reward dialog has supplied an amount.
        if (!TextUtils.isEmpty(payMonry))
            params.put("payMoney", payMonry);
        AppLog.e("开始叫车 " + params);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERCREATECALLCAR), params, new ResultListener() {
            @Override
            public void onSucess(Call call, String s) {
                AppLog.e("叫车 " + s);
                JSONObject jsonObject = JsonUtils.pareJsonObject(s);
                // optInt returns 0 for a missing code, so a reply without code takes this branch
                // too.
                if (jsonObject.optInt("code") == 0) {
                    if (payType == 2) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        orderId = data.optInt("id");
                        binding.callCarLine.setVisibility(View.VISIBLE);
                        binding.defaultLine.setVisibility(View.INVISIBLE);
                        createOrderSuccess();
                    } else {
                        JSONObject data = jsonObject.optJSONObject("djOrder");
                        orderId = data.optInt("id");
                        startPay(jsonObject.optString("orderString"));
                    }
                    // The timer restarts itself in onFinish, so polling runs until the status
                    // advances or the activity is destroyed.
                    timer.start();
                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                // Runs for both codes, so the dialog closes whether or not the order was accepted.
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }

    private void createOrderSuccess() {
        // A previous player, sounding or not, is released before the field is replaced.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        // MediaPlayer.create returns an already prepared player, so start can follow at once.
        mMediaPlayer = MediaPlayer.create(this, R.raw.fabu);
        mMediaPlayer.start();
    }

    private void startPay(String payInfo) {
        // Called only when payType is not 2; values other than 0 and 1 do nothing.
        switch (payType) {
            case 0:
                showWx(payInfo);
                break;
            case 1:
                showAli(payInfo);
                break;
        }
    }

    /**
     * Initialises the WeChat SDK wrapper with the app id and pays with the server's order string.
     * Success shows the reward amount and the waiting panel; an error or a cancel cancels the
     * order that was just created.
     */
    private void showWx(String info) {
        AppLog.e("微信支付 " + info);
        WXPay.init(this, "WX_APP_ID_PLACEHOLDER");
        WXPay.getInstance().doPay(info, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                binding.priceXs.setText("悬赏金" + payMonry);
                binding.callCarLine.setVisibility(View.VISIBLE);
                binding.defaultLine.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onError(int i) {
                MyToastUtils.showCenter("支付有误");
                CancelOrder();
            }

            @Override
            public void onCancel() {
                MyToastUtils.showCenter("支付取消");
                CancelOrder();
            }
        });
    }

    /**
     * Same outcome handling as showWx, but through Alipay; onDealing leaves the screen unchanged.
     */
    private void showAli(String info) {
        AppLog.e("支付宝支付 " + info);
        Alipay alipay = new Alipay(this, info, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                binding.priceXs.setText("悬赏金" + payMonry);
                binding.callCarLine.setVisibility(View.VISIBLE);
                binding.defaultLine.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onDealing() {
            }

            @Override
            public void onError(int i) {
                MyToastUtils.showCenter("支付有误");
                CancelOrder();
            }

            @Override
            public void onCancel() {
                MyToastUtils.showCenter("支付取消");
                CancelOrder();
            }
        });
        alipay.doPay();
    }

    /**
     * Cancels the orderId from the last create response, with an empty reason. A request failure
     * is shown.
     */
    private void CancelOrder() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CANCELORDER), UrlParams.buildCancel(orderId, ""), new ResultListener() {
            @Override
            public void onSucess(Call call, String s) {
                JSONObject object = JsonUtils.pareJsonObject(s);
                int code = object.optInt("code");
                if (code == 0) {
                    // Finishing also ends polling, because onDestroy cancels the timer and
                    // onFinish checks isDestroyed.
                    finish();
                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                MyToastUtils.showCenter("取消订单失败");
            }
        });
    }

    //刷新订单信息
    private CountDownTimer timer = new CountDownTimer(3000, 1000) {
        // Ticks are ignored; only the 3000 ms expiry matters, so this is a 3-second delay between
        // polls.
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            // Stops the poll loop once the activity is gone, even if a finish was already queued.
            if (isDestroyed())
                return;
            loadOrderInfo();
            timer.start();
        }
    };

    /**
     * Fetches the order by orderId. A status above 0 stops polling and replaces this screen with
     * DrivingActivity, passing the id; otherwise the countdown starts over.
     */
    private void loadOrderInfo() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERINFO), UrlParams.buildOrderInfo(orderId), new ResultListener() {
            @Override
            public void onSucess(Call call, String s) {
                AppLog.e("订单信息 callCar " + s);
                JSONObject jsonObject = JsonUtils.pareJsonObject(s);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    JSONObject object = jsonObject.optJSONObject("data");
                    OrderInfo orderInfo = JsonUtils.parse(object.toString(), OrderInfo.class);
                    if (orderInfo.getOrderStatus() > 0) {
                        // Cancelling first stops the countdown that onFinish restarted from firing
                        // another poll after the jump.
                        timer.cancel();
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", orderId);
                        MyActivityUtil.jumpActivityFinish(CallCarActivity.this, DrivingActivity.class, bundle);
                    } else {
                        // onFinish has restarted the countdown already; a second start would run two.
                        timer.cancel();
                        timer.start();
                    }

                } else {
                    // A non-zero code shows the server message, and the countdown already
                    // restarted in onFinish keeps polling.
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
            }

            // Network failures are ignored; the countdown restarted in onFinish triggers the next
            // poll.
            @Override
            public void onFilure(Call call) {

            }
        });
    }


    /**
     * The dialog returns an amount and a pay type, and an empty amount keeps it open. A valid
     * choice overwrites payType and payMonry for this and any later sendCallCar call, and creates
     * the order without the reservation-time check done in onClick.
     */
    private void showPayDialog() {
        DialogReseverShow dialogReseverShow = new DialogReseverShow(this);
        new XPopup.Builder(this).asCustom(dialogReseverShow).show();
        dialogReseverShow.setOnClickPayListner((money, payType) -> {
            if (TextUtils.isEmpty(money)) {
                MyToastUtils.showCenter("请输入金额");
                return;
            }
            this.payType = payType;
            payMonry = money;
            dialogReseverShow.dismiss();
            showProgressWaite(true);
            sendCallCar();
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    //路径规划

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        // The result code i is not read here; a null result or a null path list ends the method
        // quietly.
        if (driveRouteResult == null || driveRouteResult.getPaths() == null) {
            return;
        }
        // Only the first driving path is drawn. Each point goes into a green textured line and
        // into the bounds, start and end markers go on the first and last points, and the camera
        // then fits the bounds.
        if (driveRouteResult.getPaths().size() > 0) {
            DrivePath drivePath = driveRouteResult.getPaths().get(0);
            List<LatLonPoint> latLonPoints = drivePath.getPolyline();
            if (latLonPoints == null) {
                return;
            }
            LatLngBounds.Builder b = LatLngBounds.builder();
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.setUseTexture(true);
            polylineOptions.color(Color.parseColor("#51CD83")).width(35f);
            for (int j = 0; j < latLonPoints.size(); j++) {
                LatLonPoint latLonPoint = latLonPoints.get(j);
                LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                polylineOptions.add(latLng);
                b.include(latLng);
            }
            LatLng start = new LatLng(latLonPoints.get(0).getLatitude(), latLonPoints.get(0).getLongitude());
            LatLng end = new LatLng(latLonPoints.get(latLonPoints.size() - 1).getLatitude(), latLonPoints.get(latLonPoints.size() - 1).getLongitude());
            MarkerOptions markerOption = new MarkerOptions().position(start)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_start)));
            binding.callMapView.getMap().addMarker(markerOption);
            MarkerOptions markerOption2 = new MarkerOptions().position(end)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_end)));
            binding.callMapView.getMap().addMarker(markerOption2);

            polylineOptions.add(end);
            b.include(end);
            binding.callMapView.getMap().addPolyline(polylineOptions);
            // The four-argument newLatLngBounds fits the route into a box half the screen size
            // with 20 px padding, e.g. 540x1170 on a 1080x2340 screen.
            int[] size = ScreenUtils.getScreenSize(this);
            binding.callMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), size[0] / 2, size[1] / 2, 20));
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
        // Only a success code sets distance; any other code shows the same too-far message that
        // onClick uses.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (rideRouteResult == null || rideRouteResult.getPaths() == null) {
                return;
            }
            if (rideRouteResult.getPaths().size() > 0) {
                RidePath ridePath = rideRouteResult.getPaths().get(0);
                if (ridePath == null) {
                    return;
                }
                // Converts metres to kilometres, rounded up, as a double string: e.g. 4210.0 m
                // gives 4.21, ceil gives 5.0, so "5.0km" is shown and "5.0" is sent as mileageNum.
                distance = String.valueOf(Math.ceil((Double.parseDouble(ridePath.getDistance() + "") / 1000)));
                binding.distance.setText(distance + "km");
                AppLog.e("路径规划 预估时间 " + ridePath.getDuration());
            }
        } else {
            MyToastUtils.showCenter("起点终点距离过长");
            AppLog.e("路径规划失败 ");
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs each lifecycle callback forwarded to keep rendering correctly.
        binding.callMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.callMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops any further onFinish polls once the activity is torn down.
        if (timer != null)
            timer.cancel();
        binding.callMapView.onDestroy();
        // aMapLocationClient is set in initMap, so this relies on initView having run.
        aMapLocationClient.onDestroy();
        // The player exists only if a payment-free order was created.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
    }
}
