/*
 * The main screen keeps a pin fixed at the centre of the map. Each time the camera stops, it
 * reverse-geocodes that centre, and the finished address goes out on EventBus as a SearchAddress.
 * A location client moves the camera to each fix and saves the city and district to SPUtils. The
 * first fix that has a city also schedules a one-time fetch of driver positions, which are drawn
 * as car markers. At start it also loads claimable coupons into a popup, the coupon count, notice
 * titles and two order tabs, and it polls every minute for a value that picks a voice clip. Map
 * lifecycle calls and activity results are passed on to the MapView and to both tab fragments.
 */
package com.zd.windinfo.gourdcarclient;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
import com.yalantis.ucrop.util.ScreenUtils;
import com.zd.windinfo.gourdcarclient.adapter.PagerMainAdapter;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.CouPonNewModel;
import com.zd.windinfo.gourdcarclient.bean.DriverLocListModel;
import com.zd.windinfo.gourdcarclient.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarclient.bean.SearchAddress;
import com.zd.windinfo.gourdcarclient.databinding.ActivityMainBinding;
import com.zd.windinfo.gourdcarclient.fragment.FragmentAtOnce;
import com.zd.windinfo.gourdcarclient.fragment.FragmentReserve;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.order.OrderListActivity;
import com.zd.windinfo.gourdcarclient.ui.ActivityKfCenter;
import com.zd.windinfo.gourdcarclient.ui.ActivityMagList;
import com.zd.windinfo.gourdcarclient.ui.ComplaintListActivity;
import com.zd.windinfo.gourdcarclient.ui.CouponListActivity;
import com.zd.windinfo.gourdcarclient.ui.NoticeActivity;
import com.zd.windinfo.gourdcarclient.ui.PersonalActivity;
import com.zd.windinfo.gourdcarclient.ui.SettingCenterActivity;
import com.zd.windinfo.gourdcarclient.ui.UserAddressActivity;
import com.zd.windinfo.gourdcarclient.utils.AMapUtils;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.ConstantUtils;
import com.zd.windinfo.gourdcarclient.utils.GlideUtils;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;
import com.zd.windinfo.gourdcarclient.widget.DialogShowDriver;
import com.zd.windinfo.gourdcarclient.widget.DialogShowHb;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {
    private ActivityMainBinding binding;
    private AMap mAmap;
    private AMapLocationClient aMapLocationClient;
    private GeocodeSearch geocodeSearch;
    private LoginInfoBean infoBean;
    private SearchAddress search;
    private List<Fragment> fragmentList;
    /**
     * The centre pin, created only once the map has loaded, so it is null before that and
     * startJumpAnimation checks for it.
     */
    private Marker marker;
    /**
     * Latest fix as "longitude,latitude", longitude first, sent as the origin of the driver list
     * request.
     */
    private String startIp;
    /**
     * Replaced with a new list on each successful driver response, then drawn by driveCarImgToMap.
     */
    private List<DriverLocListModel> locListModels;
    private MarkerOptions markerOptions;
    /**
     * Second location client from AMapUtils.startLocation; no listener is attached to it here, and
     * it is only released in onDestroy.
     */
    private AMapLocationClient aMapLocationClientAgain;
    private MediaPlayer mMediaPlayer;
    /**
     * Becomes true only when the delayed driver fetch actually runs.
     */
    private boolean isCar;
    /**
     * Guard so requestLocation checks GPS once; the current-location button resets it to allow
     * another check.
     */
    private boolean isShowLoc;
    private CountDownTimer timeResever;
    private PagerMainAdapter pagerMainAdapter;
    /**
     * Receives the comma-joined ids of the coupons shown in the red-packet popup, which receive()
     * sends to the server.
     */
    private StringBuffer stringBuffer = new StringBuffer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned only in setLayout, so this line depends on setLayout having already
        // run inside super.onCreate.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A placeholder player so the field is non-null; startPlay releases whatever is here
        // before creating a clip player.
        mMediaPlayer = new MediaPlayer();

    }

    @Override
    protected void setUpView() {
        // mAmap is assigned only in initMap, reached from initView, so this method depends on
        // initView having run before it.
        mAmap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Every camera stop, including the animateCamera done for each location fix,
                // starts a reverse-geocode of the new centre; the result arrives later in
                // onRegeocodeSearched.
                LatLonPoint point = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                // Searches within 200 metres of the point, using AMap's coordinate system.
                RegeocodeQuery query = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(query);
                // A fresh SearchAddress holding only the point; onRegeocodeSearched fills in the
                // address on this same object before posting it.
                search = new SearchAddress();
                search.setLat(point.getLatitude());
                search.setLog(point.getLongitude());
                // Bounces the pin so the user sees that the pickup point was updated.
                startJumpAnimation();
            }
        });
        mAmap.setOnMapLoadedListener(() -> {
            final LatLng target = mAmap.getCameraPosition().target;
            // Converts the camera target to screen pixels so the pin can be placed at the centre
            // of the view.
            Point targetPoint = mAmap.getProjection().toScreenLocation(target);
            marker = mAmap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f));
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(getResources(),
                            R.drawable.main_map_ico)));
            // Pinning the marker by pixels keeps it at that spot on screen while the map pans
            // beneath it.
            marker.setPositionByPixels(targetPoint.x, targetPoint.y);
            // Z-index 1 keeps the pin drawn above markers that are left at a lower index.
            marker.setZIndex(1);
        });
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every one of these views is handled by the single onClick switch below.
        binding.mainMsg.setOnClickListener(this);
        binding.mainHead.setOnClickListener(this);
        binding.mainCurLoc.setOnClickListener(this);
        binding.leftPersonal.setOnClickListener(this);
        binding.leftOrder.setOnClickListener(this);
        binding.leftCoupon.setOnClickListener(this);
        binding.leftAddress.setOnClickListener(this);
        binding.leftComplaint.setOnClickListener(this);
        binding.leftSetting.setOnClickListener(this);
        binding.safeCenter.setOnClickListener(this);
        binding.noticeTv.setOnClickListener(this);
        binding.leftQuestion.setOnClickListener(this);
        // The permission request runs first; if it is granted, it leads to the GPS check in
        // requestLocation.
        requestPermision();
        initMap();
        initTab();
        // The next four calls are network requests that run independently, so their popups and
        // labels can appear in any order.
        loadRed();
        LoadNotice();
        loadCouPon();
        loadReseverOrder();
    }

    //轮询预约订单
    private void loadReseverOrder() {
        // A 60-second countdown whose ticks do nothing. When it finishes, it polls and then
        // restarts itself, so the first poll comes about a minute after start and the rest follow
        // at the same interval.
        timeResever = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // Ends the loop if the activity is gone; onDestroy also cancels the timer.
                if (isDestroyed()){
                    return;
                }
                loadOrder();
                timeResever.start();
            }
        }.start();
    }

    private void loadOrder() {
        // On code 0, the "data" string is passed to startPlay, which picks a voice clip by its
        // value.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.YUYUEORDER), UrlParams.buildYuYue(ConstantUtils.getUserIds()),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String results) {
                        AppLog.e("预约订单 "+results);
                        JSONObject object= JsonUtils.pareJsonObject(results);
                        if (object.optInt("code")==0){
                            String minute=object.optString("data");
                            startPlay(minute);
                        }
                    }

                    @Override
                    public void onFilure(Call call) {

                    }
                }
        );
    }

    /**
     * Only "5", "10", "15" and "30" select a clip. Any other value just stops a clip that is
     * currently playing. The previous player is released before a new one replaces it.
     */
    private void startPlay(String mintue) {
        if (mMediaPlayer!=null){
            mMediaPlayer.release();
            mMediaPlayer=null;
        }

        if (mintue.equals("5")){
            mMediaPlayer=MediaPlayer.create(this,R.raw.driver_5_dis);
            mMediaPlayer.start();
        }else if (mintue.equals("10")) {
            mMediaPlayer=MediaPlayer.create(this, R.raw.driver_10_dis);
            mMediaPlayer.start();
        }else if (mintue.equals("15")) {
            mMediaPlayer=MediaPlayer.create(this, R.raw.driver_15);
            mMediaPlayer.start();
        }else if (mintue.equals("30")) {
            mMediaPlayer=MediaPlayer.create(this, R.raw.driver_30);
            mMediaPlayer.start();
        }
    }

    private void loadCouPon() {
        // Shows the claimed-coupon count as a label: for example, a total of 3 becomes "3张". A
        // total of 0 or less leaves the label as it was.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COUPONLIST), UrlParams.buildCouPon(getDriverId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String results) {
                AppLog.e("我领取的优惠劵列表 " + results);
                JSONObject jsonObject = JsonUtils.pareJsonObject(results);
                if (jsonObject.optInt("code") == 0) {
                    int toatl = jsonObject.optInt("total");
                    if (toatl > 0) {
                        binding.couPonNum.setText(toatl + "张");
                    }
                }
            }

            @Override
            public void onFilure(Call call) {
                // Only the failure path hides a progress dialog.
                dissProgressWaite();
            }
        });
    }

    private void loadRed() {
        // Fetches coupons that can be claimed. When the data array has any entries, it shows them
        // in a popup and, if the user accepts, claims them all in one request.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COUPONLQ), UrlParams.buildCouPonNew(getDriverId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String results) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(results);
                AppLog.e("优惠劵列表 " + results);
                if (jsonObject.optInt("code") == 0) {
                    List<CouPonNewModel> couPonNewModel = new ArrayList<>();
                    JSONArray dataArr = jsonObject.optJSONArray("data");
                    // An absent or empty array skips the popup entirely.
                    if (dataArr != null && !dataArr.toString().equals("[]")) {
                        for (int i = 0; i < dataArr.length(); i++) {
                            CouPonNewModel newModel = JsonUtils.parse(dataArr.optJSONObject(i).toString(), CouPonNewModel.class);
                            couPonNewModel.add(newModel);
                            // The last id is appended without a trailing comma: for example, ids
                            // 4, 7 and 9 give "4,7,9".
                            if (i == dataArr.length() - 1) {
                                stringBuffer.append(newModel.getId());
                            } else {
                                stringBuffer.append(newModel.getId() + ",");
                            }
                        }
                        DialogShowHb showHb = new DialogShowHb(MainActivity.this, couPonNewModel);
                        new XPopup.Builder(MainActivity.this).asCustom(showHb).show();
                        // Accepting closes the popup first, then claims every listed id at once.
                        showHb.setOnReceiveLister(() -> {
                            showHb.dismiss();
                            receive(stringBuffer.toString());
                        });
                    }
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    //优惠劵领取
    private void receive(String ids) {
        // Code 0 shows a success toast; any other code shows the server's own "msg".
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.RECEIVE), UrlParams.buildReceive(ids), new ResultListener() {
            @Override
            public void onSucess(Call call, String results) {
                JSONObject object = JsonUtils.pareJsonObject(results);
                if (object.optInt("code") == 0) {
                    MyToastUtils.showCenter("领取成功");
                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * Index 0 is the immediate-order tab and index 1 the reservation tab; onActivityResult relies
     * on exactly these two entries.
     */
    private void initTab() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new FragmentAtOnce());
        fragmentList.add(new FragmentReserve());
        pagerMainAdapter = new PagerMainAdapter(getSupportFragmentManager(), fragmentList);
        binding.mainPager.setAdapter(pagerMainAdapter);
        binding.mainTab.setupWithViewPager(binding.mainPager);
    }


    //初始化地图
    private void initMap() {
        // Reuses an existing map instance instead of fetching it again.
        if (mAmap == null) {
            mAmap = binding.mapView.getMap();
        }
        AMapUtils.setMapUI(binding.mapView);
        //开启定位
        aMapLocationClientAgain = AMapUtils.startLocation();
        // The listener-backed client that drives camera moves and the driver fetch.
        startLocations();
        // The geocoder reports back to this activity through onRegeocodeSearched.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    //启动定位
    private void startLocations() {
        //地图当前位置
        aMapLocationClient = AMapUtils.startLocationTwo();
        // Each fix animates the camera there at zoom 15. That camera move triggers
        // onCameraChangeFinish, so every fix also ends in a reverse-geocode and a pin bounce.
        aMapLocationClient.setLocationListener(aMapLocation -> {
            if (aMapLocation != null) {
                //移动地图到当前位置
                LatLng curPosition = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                binding.mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(curPosition,15));

                // City and district are kept in SPUtils so other screens can read the current
                // area.
                SPUtils.getInstance().put(ConstantUtils.LOCAL_CITY,aMapLocation.getCity());
                SPUtils.getInstance().put(ConstantUtils.LOCAL_DISTRICT,aMapLocation.getDistrict());
                AppLog.e("定位1 "+aMapLocation.getCity());
                AppLog.e("定位2 "+aMapLocation.getDistrict());

                // For example, longitude 120.15 and latitude 30.28 give "120.15,30.28".
                startIp = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
                AppLog.e("startIp " + startIp);
                // A fix without a city restarts location to try again; only a fix with a city can
                // schedule the driver fetch.
                if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                    if (isCar == false) {
                        // Waits 5 seconds before fetching drivers; isCar is set only inside the
                        // runnable, once the fetch has been started.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            getDriverLocal();
                            isCar = true;
                        }, 5000);

                    }
                } else {
                    aMapLocationClient.startLocation();
                }
            }
        });
    }

    //周围司机
    private void getDriverLocal() {
        // Fetches driver positions around startIp, so it needs a fix to have arrived first.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DRIVERLOCALIST), UrlParams.buildDriverList(startIp), new ResultListener() {
            @Override
            public void onSucess(Call call, String results) {
                JSONObject object = JsonUtils.pareJsonObject(results);
                AppLog.e("司机列表 " + results);
                if (object.optInt("code") == 0) {
                    int total = object.optInt("total");
                    locListModels = new ArrayList<>();

                    // Markers are drawn only when the server reports a positive total. A row that
                    // fails to parse is skipped, and the rest are still used.
                    if (total > 0) {
                        JSONArray rows = object.optJSONArray("rows");
                        for (int i = 0; i < rows.length(); i++) {
                            DriverLocListModel listModel = null;
                            try {
                                listModel = JsonUtils.parse(rows.getJSONObject(i).toString(), DriverLocListModel.class);
                                locListModels.add(listModel);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                        driveCarImgToMap();
                    }
                }

                AppLog.e("-周围司机位置--" + results);
            }

            @Override
            public void onFilure(Call call) {
                AppLog.e("司机列表 " + call);
            }
        });
    }

    /**
     * Adds one flat, non-draggable car marker per driver. The markers are not kept in a field, so
     * this class never removes them.
     */
    private void driveCarImgToMap() {
        if (locListModels == null) {
            return;
        }
        for (int i = 0; i < locListModels.size(); i++) {
            // addrIp is read as "longitude,latitude": for example, "120.15,30.28" becomes
            // LatLng(30.28, 120.15) below.
            String[] strings = locListModels.get(i).getAddrIp().split(",");
            markerOptions = new MarkerOptions();
            markerOptions.draggable(false);
            markerOptions.setFlat(true);

            LatLng markLoction = new LatLng(Double.parseDouble(strings[1]), Double.parseDouble(strings[0]));
            markerOptions.position(markLoction);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ioc_car)));
            mAmap.addMarker(markerOptions);
        }


    }

    /**
     * Bounces the centre pin upward and back without changing where it ends up.
     */
    public void startJumpAnimation() {
        if (marker != null) {
            final LatLng latLng = marker.getPosition();

            Point startPoint = mAmap.getProjection().toScreenLocation(latLng);
            // Screen y grows downward, so subtracting 80dp gives a point above the pin, which is
            // then turned back into map coordinates as the animation target.
            startPoint.y = startPoint.y - ScreenUtils.dip2px(this, 80);

            LatLng endPoint = mAmap.getProjection().fromScreenLocation(startPoint);
            Animation animation = new TranslateAnimation(endPoint);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // The curve gives 0 at the start, 0.5 at the midpoint and 0 at the end. For
                    // example, input 0.25 gives 0.375 and input 0.75 gives about 0.067. The pin
                    // therefore rises at most half of the 80dp offset, then drops back faster than
                    // it rose.
                    if (input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });

            animation.setDuration(600);

            marker.setAnimation(animation);
            marker.startAnimation();
        } else {
            AppLog.e("ama screenMarker is null");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mainMsg:
                MyActivityUtil.jumpActivity(this, ActivityMagList.class);
                break;
            case R.id.mainHead:
                // Refreshes user info from the network while the side drawer opens.
                getDriverInfoNet();
                binding.drawable.openDrawer(binding.leftView);
                break;
            case R.id.safeCenter:
                showDailogCallPhone();
                break;
            case R.id.leftPersonal:
                MyActivityUtil.jumpActivity(this, PersonalActivity.class);
                break;
            case R.id.leftAddress:
                MyActivityUtil.jumpActivity(this, UserAddressActivity.class);
                break;
            case R.id.leftComplaint:
                MyActivityUtil.jumpActivity(this, ComplaintListActivity.class);
                break;
            case R.id.leftSetting:
                MyActivityUtil.jumpActivity(this, SettingCenterActivity.class);
                break;
            case R.id.leftOrder:
                MyActivityUtil.jumpActivity(this, OrderListActivity.class);
                break;
            case R.id.leftCoupon:
                MyActivityUtil.jumpActivity(this, CouponListActivity.class);
                break;
            case R.id.mainCurLoc:
                // Clearing the flag lets requestLocation check GPS again. The restarted fix then
                // re-centres the map through the location listener.
                isShowLoc = false;
                requestLocation();
                aMapLocationClient.startLocation();
                break;
            case R.id.leftQuestion:
                MyActivityUtil.jumpActivity(this, ActivityKfCenter.class);
                break;
            case R.id.noticeTv:
                MyActivityUtil.jumpActivity(this, NoticeActivity.class);
                break;
        }
    }

    /**
     * Shows the safety dialog with two actions: dial 110, or dial the stored emergency contact.
     */
    private void showDailogCallPhone() {
        DialogShowDriver showDriver = new DialogShowDriver(this);
        new XPopup.Builder(this).asCustom(showDriver).show();
        showDriver.setOnClickCallPhone(new DialogShowDriver.onClickCallPhone() {
            @Override
            public void callPhone110() {
                callPhone("110");
                showDriver.dismiss();
            }

            @Override
            public void callContact() {
                showDriver.dismiss();
                // infoBean is loaded in onResume; an empty contact number shows a toast instead of
                // opening the dialer.
                if (TextUtils.isEmpty(infoBean.getJinji())) {
                    MyToastUtils.showCenter("暂无紧急联系人");
                    return;
                }
                callPhone(infoBean.getJinji());
            }
        });
    }

    private void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is requested.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
        // Login info is reloaded on every resume, so changes made on other screens show up here
        // when the user returns.
        infoBean = getLoginInfo();
        if (infoBean != null) {
            GlideUtils.glideNetHeard(infoBean.getUserPhoto(), binding.leftHead);
            GlideUtils.glideNetHeard(infoBean.getUserPhoto(), binding.mainHead);
            if (!TextUtils.isEmpty(infoBean.getUserNo())) {
                binding.leftId.setText("ID:" + infoBean.getUserNo());
            }
            if (!TextUtils.isEmpty(infoBean.getUserPhone())) {
                String phone = infoBean.getUserPhone();
                // Keeps the first three and the last four characters of an 11-character number:
                // for example, "13812345678" becomes "138****5678". The number must have at least
                // 11 characters.
                binding.leftPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7, 11));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map, both location clients, the polling timer and the player.
        binding.mapView.onDestroy();
        if (aMapLocationClient != null) {
            aMapLocationClient.onDestroy();
        }
        if (aMapLocationClientAgain != null) {
            aMapLocationClientAgain.onDestroy();
        }
        if (timeResever != null) {
            timeResever.cancel();
        }
        if (mMediaPlayer!=null){
            mMediaPlayer.release();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView stores its own state so it can restore it in onCreate.
        binding.mapView.onSaveInstanceState(outState);
    }

    private void requestLocation() {
        // After the first call, nothing happens until the current-location button clears the flag.
        if (isShowLoc) {
            return;
        }
        isShowLoc = true;
        // When GPS is on, nothing more happens here. When it is off, a dialog that cannot be
        // dismissed offers the location settings.
        if (!checkGpsIsOpen()) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("当前GPS未打开,无法获取当前定位")
                    .setPositiveButton("打开", (dialogInterface, i) -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Request code 129 makes onActivityResult restart location when the user
                        // comes back.
                        startActivityForResult(intent, 129); // 此为设置完成后返回到获取界面
                    })
                    .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss()).setCancelable(false).show();
        }

    }

    /**
     * 检查GPS是否打开
     */
    private boolean checkGpsIsOpen() {
        LocationManager locationManager
                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Checks only the GPS provider, so network-based location being on still counts as "not
        // open".
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void requestPermision() {
        // Below Android M, permissions are granted at install, so no request is made and this path
        // never calls requestLocation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .onExplainRequestReason((scope, deniedList) -> {
                        scope.showRequestReasonDialog(deniedList, "程序运行必须依赖的权限,请允许", "同意", "取消");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        // Any denied permission leads to the dialog that points to the app's
                        // settings page; if all are granted, GPS is checked.
                        if (!allGranted) {
                            showDialogPermission();
                        } else {
                            requestLocation();
                        }
                    });
        }
    }

    private void showDialogPermission() {


        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("您拒绝了程序运行必须依赖的权限,是否打开");
        // Confirming opens the app's details page in system settings, and cancelling just closes
        // the dialog.
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            getAppDetailSettingIntent();
            dialogInterface.dismiss();
        }).setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss());
        builder.setCancelable(false);
        builder.show();
    }


    /**
     * 直接跳转到权限管理页面
     */
    private void getAppDetailSettingIntent() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Points the settings page at this app through a "package:" URI.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        // Returning from this page reaches onActivityResult with code 102. The coordinate branch
        // there acts only when an Intent comes back.
        startActivityForResult(intent, 102);
    }

    /**
     * 逆地理编码
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only a successful search is handled; any other result code is dropped without feedback.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            RegeocodeAddress address = result.getRegeocodeAddress();
            AppLog.e("返回地址 " + address.getFormatAddress());
            AppLog.e("返回地址2 " + address.getDistrict());
            // The point is this result's own: the camera may have stopped again since it was asked.
            search.setLat(result.getRegeocodeQuery().getPoint().getLatitude());
            search.setLog(result.getRegeocodeQuery().getPoint().getLongitude());
            // Completes the SearchAddress created by the last camera stop, so subscribers get the
            // point and its formatted address together.
            search.setAddress(address.getFormatAddress());
            // Overwrites the district saved from the location fix with the district of the map
            // centre.
            SPUtils.getInstance().put(ConstantUtils.LOCAL_DISTRICT,address.getDistrict());
            EventBus.getDefault().post(search);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    private void LoadNotice() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.NOTICELIST), UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call call, String results) {
                JSONObject object = JsonUtils.pareJsonObject(results);
                List<String> strings = new ArrayList<>();
                // With a positive total, the notice bar is shown and filled with row titles. A
                // total of 0 or less hides it, and an error code leaves it as it was.
                if (object.optInt("code") == 0) {
                    int total = object.optInt("total");
                    if (total > 0) {
                        binding.mainNoticeLine.setVisibility(View.VISIBLE);
                        JSONArray rows = object.optJSONArray("rows");
                        for (int i = 0; i < rows.length(); i++) {
                            try {
                                strings.add(rows.getJSONObject(i).optString("title"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        setViewFlipper(strings);
                    } else {
                        binding.mainNoticeLine.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFilure(Call call) {

            }
        });

    }

    private void setViewFlipper(List<String> strings) {
        // Each title becomes its own TextView child, and the flipper then cycles through them one
        // at a time.
        for (int i = 0; i < strings.size(); i++) {
            TextView tv = new TextView(this);
            tv.setText(strings.get(i));
            tv.setTextSize(12);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.parseColor("#FF1D1E1F"));
            binding.noticeTv.addView(tv);
        }
        binding.noticeTv.startFlipping();
    }

    /**
     * Public so code outside this class can request a new fix. The fix then re-centres the map and
     * triggers a reverse-geocode through the camera listener.
     */
    public void setLocation() {
        aMapLocationClient.startLocation();
        AppLog.e("fragment 调用 ");
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 129) {
            // Back from the GPS settings page, location is restarted so the map can centre once a
            // fix arrives.
            aMapLocationClient.startLocation();
        }
        // Every result is forwarded to both tab fragments, whatever its request code.
        fragmentList.get(0).onActivityResult(requestCode, resultCode, data);
        fragmentList.get(1).onActivityResult(requestCode, resultCode, data);
        AppLog.e("main  "+requestCode);
        // For codes 102 and 105 with data, "lat" and "lng" must be numeric strings. The pin and
        // camera move there, and the zoom level is kept.
        if (requestCode == 102|| requestCode == 105) {
            if (data != null) {
                String lat = data.getStringExtra("lat");
                String log = data.getStringExtra("lng");
                LatLng target = new LatLng(Double.parseDouble(lat), Double.parseDouble(log));
                marker.setPosition(new LatLng(Double.parseDouble(lat), Double.parseDouble(log)));
                // This camera move ends in onCameraChangeFinish, so the chosen point is
                // reverse-geocoded and posted like a manual pan.
                binding.mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(target));
            }

        }
    }
}
