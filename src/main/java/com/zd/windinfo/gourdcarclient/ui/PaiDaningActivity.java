/*
 * Waiting screen for a placed order. It shows the current location on an AMap view, polls the
 * order every three seconds until orderStatus rises above 0, and draws the planned driving route
 * once. setUpView fires the first order request. Each code-0 response refreshes the address, time
 * and distance fields, then either opens the driving screen or restarts the countdown, whose
 * onFinish requests again. The first code-0 response also starts a drive route search, whose
 * callback adds start and end markers and a polyline. The map view's lifecycle is forwarded from
 * the activity callbacks.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.OrderInfo;
import com.zd.windinfo.gourdcarclient.databinding.ActivityPaiDaningBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.order.DrivingActivity;
import com.zd.windinfo.gourdcarclient.utils.AMapUtils;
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

/**
 *  派单中
 */
public class PaiDaningActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener {

    ActivityPaiDaningBinding binding;

    private RouteSearch routeSearch;
    private AMapLocationClient aMapLocationClient;
    protected AMap aMap;

    private int orderId;
    private OrderInfo orderInfo;
    /**
     * Set before the first route search, so later polls do not search again and stack extra
     * markers and polylines on the map.
     */
    private boolean isDrivPath;

    @Override
    protected void setLayout() {
        binding=ActivityPaiDaningBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        orderId=getIntent().getExtras().getInt("id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleCall.setOnClickLeftListener(this);
        // The MapView must receive onCreate with the saved state before getMap is used. The
        // lifecycle overrides at the end of the class forward the remaining calls.
        binding.mapNav.onCreate(savedInstanceState);

        initMapView();
    }

    private void initMapView() {
        // getMap is fetched only once; later calls keep the same AMap.
        if (aMap == null) {
            aMap = binding.mapNav.getMap();
        }

        setLocalClient();
    }
    private void setLocalClient() {

        AMapUtils.setMapUI(binding.mapNav);
        // Kept in a field so onDestroy can release it. onDestroy dereferences it, so this setup
        // must have run.
        aMapLocationClient = AMapUtils.startLocation();
        aMapLocationClient.setLocationListener(amapLocation -> {

            LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            // Each location fix schedules a camera move to that point at zoom 14, one second
            // later.
            new Handler().postDelayed(() -> {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
                AppLog.e("当前位置 "+amapLocation.getAddress());
            }, 1000);
        });
    }


    @Override
    protected void setUpView() {
        showProgressWaite(true);
        // The wait dialog shown just before this first request is dismissed in both of its
        // callbacks.
        loadOrderInfo();

        binding.cancelOrder.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putInt("id",orderId);
            // Cancelling hands the order id to the reason picker through jumpActivityFinish.
            MyActivityUtil.jumpActivityFinish(this,CancelSelectActivity.class,bundle);
        });
    }

    /**
     * A 3000 ms countdown with 1000 ms ticks that acts only at finish. It is not started here, so
     * polling begins with the first code-0 response whose orderStatus is 0.
     */
    private CountDownTimer timer=new CountDownTimer(3000,1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {

            // Stops the loop once the activity is destroyed, so a pending countdown sends no
            // request for a closed screen.
            if(isDestroyed()){
                return;
            }else{
                // Requests again and restarts at once, so a failed or non-zero response still
                // leaves the loop running every three seconds.
                loadOrderInfo();
                timer.start();
            }
        }
    };

    private void loadOrderInfo() {

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERINFO), UrlParams.buildOrderInfo(orderId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {

                AppLog.e("订单信息 "+result);
                JSONObject jsonObject=JsonUtils.pareJsonObject(result);
                if(jsonObject.optInt("code")==0){

                    JSONObject data=jsonObject.optJSONObject("data");
                    orderInfo=JsonUtils.parse(data.toString(),OrderInfo.class);

                    binding.startAddressTwo.setText(orderInfo.getStartAddr());
                    binding.endAddressTwo.setText(orderInfo.getEndAddr());
                    binding.yTimeTwo.setText(orderInfo.getStartTime());
                    // 距离
                    binding.distance.setText(orderInfo.getMileageNum()+"km");

                    // Type 0 hides the reserved-time row with INVISIBLE, which keeps its space;
                    // any other type shows it.
                    if(orderInfo.getType()==0){
                        binding.lineTimey.setVisibility(View.INVISIBLE);
                    }else{
                        binding.lineTimey.setVisibility(View.VISIBLE);
                    }

                    // Any status above 0 cancels the countdown and opens the driving screen for
                    // the same order id.
                    if(orderInfo.getOrderStatus()>0){

                        timer.cancel();

                        Bundle bundle=new Bundle();
                        bundle.putInt("id",orderId);
                        MyActivityUtil.jumpActivityFinish(PaiDaningActivity.this, DrivingActivity.class,bundle);
                    }else{
                        // onFinish has restarted the countdown already; a second start would run two.
                        timer.cancel();
                        timer.start();
                    }

                    // 路径规划
                    if(!isDrivPath){ isDrivPath=true;
                        // Runs after the status branch, so even a response that heads to the
                        // driving screen starts the route search once.
                        startRouteSearch(orderInfo.getStartIp(),orderInfo.getEndIp());
                    }
                }else{
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }

                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }


    /**
     * Coordinates arrive as "lng,lat" strings. For example, "120.15,30.28" gives longitude 120.15
     * from index 0 and latitude 30.28 from index 1, and LatLonPoint takes latitude first. A string
     * without a comma throws on index 1.
     */
    private void startRouteSearch(String startip,String endip) {
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);

        String[] startSplit=startip.split(",");
        String[] endSplit=endip.split(",");
        String startlat=startSplit[1];
        String startlng=startSplit[0];
        String endlat=endSplit[1];
        String endlng=endSplit[0];

        LatLonPoint startLatPoint=new LatLonPoint(Double.parseDouble(startlat),Double.parseDouble(startlng));
        LatLonPoint endLatPoint=new LatLonPoint(Double.parseDouble(endlat),Double.parseDouble(endlng));
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startLatPoint, endLatPoint);
        // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null,
                null, "");

        // The search runs asynchronously and reports to onDriveRouteSearched, because this
        // activity was set as the listener.
        routeSearch.calculateDriveRouteAsyn(query);
    }


    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

        // Only a success code with a non-empty path list draws anything; other codes are only
        // logged.
        if(i==AMapException.CODE_AMAP_SUCCESS){

            if(driveRouteResult!=null&&driveRouteResult.getPaths()!=null){

                if(driveRouteResult.getPaths().size()>0){

                    // Only the first returned path is drawn.
                    DrivePath drivePath = driveRouteResult.getPaths().get(0);

                    List<LatLonPoint> paths =drivePath.getPolyline();

                    if(paths==null){
                        return;
                    }

                    LatLngBounds.Builder bc = new LatLngBounds.Builder();

                    PolylineOptions options = new PolylineOptions();
                    options.setUseTexture(true);
                    options.color(Color.parseColor("#51CD83")).width(35);

                    for (int j=0;j<paths.size();j++){

                        LatLonPoint latLonPoint=paths.get(j);
                        LatLng latLng=new LatLng(latLonPoint.getLatitude(),latLonPoint.getLongitude());
                        options.add(latLng);
                    }

                    // The markers go on the first and last polyline points rather than on the
                    // requested coordinates, so they sit on the route itself.
                    LatLng startLatLng=new LatLng(paths.get(0).getLatitude(),paths.get(0).getLongitude());
                    LatLng endLatLng=new LatLng(paths.get(paths.size()-1).getLatitude(),paths.get(paths.size()-1).getLongitude());

                    //标记起点终点
                    MarkerOptions startMarker = new MarkerOptions().position(startLatLng).icon(
                            BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.icon_start)));

                    binding.mapNav.getMap().addMarker(startMarker);

                    MarkerOptions endMarker = new MarkerOptions().position(endLatLng).icon(
                            BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.icon_end)));

                    binding.mapNav.getMap().addMarker(endMarker);

                    options.add(endLatLng);
                    // The bounds builder holds only this end point, and the camera frame is built
                    // from it.
                    bc.include(endLatLng);

                    binding.mapNav.getMap().addPolyline(options);

                    // newLatLngBounds gets half the screen width and height plus padding 20. For
                    // example, a 1080x2340 screen gives 540x1170.
                    int[] mapSize= ScreenUtils.getScreenSize(this);

                    binding.mapNav.getMap().animateCamera(CameraUpdateFactory
                            .newLatLngBounds(bc.build(), mapSize[0]/2, mapSize[1]/2, 20));

                }
            }
        }else{
            AppLog.e("路径规划失败 ");
        }
    }

    /**
     * Only driving routes are requested, so the bus, ride and walk callbacks stay empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapNav.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapNav.onPause();
    }

    @Override
    protected void onDestroy() {

        // The map and the location client are released before super.onDestroy.
        binding.mapNav.onDestroy();
        aMapLocationClient.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapNav.onSaveInstanceState(outState);
    }
}
