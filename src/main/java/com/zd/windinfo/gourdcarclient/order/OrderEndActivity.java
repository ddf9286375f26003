/*
 * Shows a completed order: it loads the order from the server, fills in the driver card, draws the
 * trip on an AMap map, and lets the rider rate the driver with stars and tag chips or open a
 * complaint. setUpView starts the only load path, sendPostOrderInfo. Its reply decides whether the
 * review form or the saved review is shown, and whether a recorded track or just start and end
 * markers are drawn. Sending a review posts the stars and the chosen tags, then runs the same load
 * again so the page switches to the reviewed layout. The activity's lifecycle callbacks are
 * forwarded to the map view.
 */
package com.zd.windinfo.gourdcarclient.order;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.adapter.PublishAdapter;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.DjDriver;
import com.zd.windinfo.gourdcarclient.bean.OrderInfo;
import com.zd.windinfo.gourdcarclient.bean.PublishBean;
import com.zd.windinfo.gourdcarclient.databinding.ActivityOrderEndBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.ui.ComplaintSelectActivity;
import com.zd.windinfo.gourdcarclient.utils.ActivityManager;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.GlideUtils;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class OrderEndActivity extends BaseActivity implements View.OnClickListener {

    ActivityOrderEndBinding binding;

    /**
     * Read from the "id" intent extra in setLayout. It keys both the order-info request and the
     * review post, and it is passed on to the complaint screen.
     */
    private int orderId;
    private OrderInfo orderInfo;
    private AMap aMap;
    private String startLongitude;
    private String startLatitude;
    private String endLongitude;
    private String endLatitude;
    /**
     * A single MarkerOptions reused by drivePoint for both the start and end markers. Each is
     * added to the map right after its position and icon are set.
     */
    private MarkerOptions options;

    /**
     * publishAdapter holds the six selectable tags of the review form. publishAdapterPl shows,
     * read-only, the tags of a review that already exists.
     */
    private PublishAdapter publishAdapter, publishAdapterPl;

    /**
     * Chip labels for the review form, shown in a three-column grid. sendPostPl sends the selected
     * ones back joined by commas.
     */
    private static final String[] titles = new String[]{"开车平稳安全", "路线熟悉", "态度亲切友好", "服务专业", "就位迅速及时", "着装整洁得体"};

    /**
     * Star rating cast to int, or -1 while the rider has not touched the bar. The submit button
     * refuses to post while it is -1.
     */
    private int isGoood = -1;

    /**
     * super.onCreate must run first so that binding is already set before the MapView receives its
     * onCreate with the saved state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.mapView.onCreate(savedInstanceState);
    }


    @Override
    protected void setLayout() {
        binding = ActivityOrderEndBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getExtras() is dereferenced directly, so this screen must be started with a Bundle that
        // contains "id".
        orderId = getIntent().getExtras().getInt("id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Closes any open DrivingActivity, so going back from here does not return to the
        // in-progress screen.
        ActivityManager.getAppManager().finishActivity(DrivingActivity.class);

        binding.title.setOnClickLeftListener(this);
        binding.lineCallPhone.setOnClickListener(this);
        binding.commint.setOnClickListener(this);
        binding.lineTous.setOnClickListener(this);

        publishAdapterPl = new PublishAdapter(R.layout.adapter_item_publish);
        binding.recycplTwo.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycplTwo.setAdapter(publishAdapterPl);

        publishAdapter = new PublishAdapter(R.layout.adapter_item_publish);
        binding.recycpl.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycpl.setAdapter(publishAdapter);

        List<PublishBean> dataSource = new ArrayList<>();
        for (String s : titles) {
            PublishBean publishBean = new PublishBean();
            publishBean.setName(s);
            dataSource.add(publishBean);
        }
        publishAdapter.setNewData(dataSource);

        // Tapping a chip flips its selected flag and redraws the grid. Several chips can be
        // selected at once, and tapping a selected chip clears it.
        publishAdapter.setOnItemClickListener((adapter, view, position) -> {
            PublishBean b = (PublishBean) adapter.getData().get(position);
            if (b.isSelect()) {
                b.setSelect(false);
            } else {
                b.setSelect(true);
            }
            adapter.notifyDataSetChanged();
        });
        initMap();
    }


    /**
     * Gets the map once and reuses it. Zoom buttons are hidden and the camera starts at zoom 14.
     * drawTrackOnMap may later move it to fit the track.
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

        // The rating is truncated, so 4.5 stars is stored as 4. Any change, including one made in
        // code, overwrites isGoood.
        binding.ratingWpl.setOnRatingBarChangeListener((simpleRatingBar, rating, fromUser) -> {
            isGoood = (int) rating;
        });
        showProgressWaite(true);
        sendPostOrderInfo();
    }

    private void sendPostOrderInfo() {

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERINFO), UrlParams.buildOrderInfo(orderId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("订单信息 " + result);
                JSONObject object = JsonUtils.pareJsonObject(result);
                // Only code 0 is treated as success. For any other code the server's msg is shown
                // as a toast, and the progress dialog is closed at the end in both cases.
                if (object.optInt("code") == 0) {
                    JSONObject object1 = object.optJSONObject("data");
                    if (object1 == null) {
                        dissProgressWaite();
                        return;
                    }
                    orderInfo = JsonUtils.parse(object1.toString(), OrderInfo.class);
                    // Driver fields are read inside a try, so a missing driver object or field
                    // skips the rest of the card but still lets the review state and the map be
                    // set up.
                    try {
                        DjDriver driver = orderInfo.getDjOrderDriver().getDjDriver();
                        GlideUtils.glideNetHeard(driver.getTouxiang(), binding.avatar);
                        binding.ratingpl.setRating(orderInfo.getPinlunStar());
                        binding.driverName.setText(driver.getXs() + "师傅");
                        // An empty score falls back to 5.0. For example, "4.8" shows as "4.8分" and
                        // "" shows as "5.0分".
                        if (TextUtils.isEmpty(driver.getScore())) {
                            binding.driverSort.setText("5.0分");
                        } else {
                            binding.driverSort.setText(driver.getScore() + "分");
                        }

                        binding.carName.setText(driver.getCarxinhao() + "·" + driver.getCaryanse());
                        binding.carNum.setText(driver.getCarno());
                        if (TextUtils.isEmpty(driver.getOrdernum())) {
                            binding.driverOrderNum.setText("0单");
                        } else {
                            binding.driverOrderNum.setText(driver.getOrderCount() + "单");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Status 0 shows the review form. Any other value hides it and shows the saved
                    // stars and tags.
                    if (orderInfo.getPinlunStatus() == 0) {
                        binding.lineNoPl.setVisibility(View.VISIBLE);
                        binding.linePl.setVisibility(View.GONE);
                    } else {
                        binding.linePl.setVisibility(View.VISIBLE);
                        binding.lineNoPl.setVisibility(View.GONE);
                    }

                    String pinlunBiaoqian = orderInfo.getPinlunContent();
                    List<PublishBean> endContent = new ArrayList<>();
                    // The saved tags come as one comma-joined string. split drops trailing empty
                    // pieces, so "路线熟悉,服务专业," becomes two chips. A string without a comma becomes
                    // one chip, and an empty string leaves the grid untouched.
                    if (!TextUtils.isEmpty(pinlunBiaoqian)) {
                        if (pinlunBiaoqian.contains(",")) {
                            String[] strings = pinlunBiaoqian.split(",");
                            for (int i = 0; i < strings.length; i++) {
                                PublishBean publishBean = new PublishBean();
                                publishBean.setName(strings[i]);
                                endContent.add(publishBean);
                            }
                            publishAdapterPl.setNewData(endContent);
                        } else {
                            PublishBean publishBean = new PublishBean();
                            publishBean.setName(pinlunBiaoqian);
                            endContent.add(publishBean);
                            publishAdapterPl.setNewData(endContent);
                        }
                    }
                    AppLog.e("轨迹点  " + orderInfo.getStartIp());
                    AppLog.e("轨迹点  " + orderInfo.getEndIp());
                    // A recorded track of more than three points is drawn as a line. With three or
                    // fewer points, or none, the map shows the device location and only the start
                    // and end markers from startIp and endIp.
                    if (orderInfo.getPoints() != null) {
                        if (orderInfo.getPoints().size() > 3) {
                            drawTrackOnMap(orderInfo.getPoints());
                        } else {
                            aMap.getUiSettings().setMyLocationButtonEnabled(false);
                            aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
                            drivePoint(orderInfo.getStartIp(), orderInfo.getEndIp());
                        }
                    } else {
                        aMap.getUiSettings().setMyLocationButtonEnabled(false);
                        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
                        drivePoint(orderInfo.getStartIp(), orderInfo.getEndIp());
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

    /**
     * Both arguments are "longitude,latitude" text, while LatLng takes latitude first, so the
     * parts are swapped. For example, "116.40,39.90" becomes LatLng(39.90, 116.40). If either
     * string is empty, no marker is drawn.
     */
    private void drivePoint(String start, String end) {

        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return;
        }
        String[] startString = start.split(",");
        startLongitude = startString[0];
        startLatitude = startString[1];

        String[] endString = end.split(",");
        endLongitude = endString[0];
        endLatitude = endString[1];

        options = new MarkerOptions(); // 定位点

        LatLng latLng = new LatLng(Double.parseDouble(startLatitude), Double.parseDouble(startLongitude));
        options.position(latLng);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_start)));
        aMap.addMarker(options);

        LatLng latLng1 = new LatLng(Double.parseDouble(endLatitude), Double.parseDouble(endLongitude));
        options.position(latLng1);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_end)));
        aMap.addMarker(options);

    }

    /**
     * Each entry is a JSON string whose "location" field holds "longitude,latitude". The first
     * point gets the start icon and the last gets the end icon. Every point extends the green
     * polyline and the bounds used to frame the camera.
     */
    private void drawTrackOnMap(List<String> trackList) {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.setUseTexture(true);
        polylineOptions.color(Color.parseColor("#07C15F")).width(25);

        MarkerOptions markerOptions;

        for (int i = 0; i < trackList.size(); i++) {
            JSONObject object = JsonUtils.pareJsonObject(trackList.get(i));
            String[] location = object.optString("location").split(",");
            LatLng latLng = new LatLng(Double.parseDouble(location[1]), Double.parseDouble(location[0]));
            if (i == 0) {
                markerOptions = new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_start)));
                aMap.addMarker(markerOptions);
            } else if (i == trackList.size() - 1) {
                markerOptions = new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_end)));
                aMap.addMarker(markerOptions);
            }
            polylineOptions.add(latLng);
            boundsBuilder.include(latLng);
        }
        aMap.addPolyline(polylineOptions);

        //设置所有maker显示在手机的View上
        int[] pos = ScreenUtils.getScreenSize(this);
        int offset = 20;
        // Fits the whole track inside a box half the screen wide and a third of it tall, with 20
        // px padding. On a 1080×2340 screen that box is 540×780.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), pos[0] / 2, pos[1] / 3, offset);
        aMap.animateCamera(cameraUpdate);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // ACTION_DIAL only opens the dialer with the number filled in. If the order or driver
            // is not loaded, the exception is caught and a "no driver phone" toast is shown.
            case R.id.lineCallPhone:
                try {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderInfo.getDjOrderDriver().getDjDriver().getPhone()));
                    startActivity(dialIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    MyToastUtils.showCenter("暂无司机电话");
                }
                break;
            case R.id.lineTous:

                Bundle bundle = new Bundle();
                // The complaint screen reads the key "orderId", not the "id" key this screen
                // receives.
                bundle.putInt("orderId", orderId);
                AppLog.e("投诉 orderId " + orderId);
                MyActivityUtil.jumpActivity(this, ComplaintSelectActivity.class, bundle);
                break;

            case R.id.commint:
                if (isGoood == -1) {
                    MyToastUtils.showCenter("请选择评分");
                    return;
                }
                showProgressWaite(true);
                sendPostPl();
                break;
        }
    }

    /**
     * Joins the names of the selected chips, each followed by a comma. Selecting 路线熟悉 and 服务专业
     * sends "路线熟悉,服务专业,", and selecting none sends "".
     */
    private void sendPostPl() {
        StringBuffer sb = new StringBuffer();
        List<PublishBean> dataSource = publishAdapter.getData();
        for (int i = 0; i < dataSource.size(); i++) {
            PublishBean publishBean = dataSource.get(i);
            if (publishBean.isSelect()) {
                sb.append(publishBean.getName() + ",");
            }
        }
        String data = sb.toString();

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERPINLUN), UrlParams.buildAddPl(orderId, isGoood, data), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("添加评论 " + result);
                JSONObject object = JsonUtils.pareJsonObject(result);
                if (object.optInt("code") == 0) {
                    // On success the progress dialog stays up. After 600 ms the order is reloaded,
                    // which switches the page to the reviewed layout and closes the dialog.
                    new Handler().postDelayed(() -> sendPostOrderInfo(), 600);
                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                    dissProgressWaite();
                }
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }


    /**
     * The lifecycle methods below forward each state to the MapView so the map pauses, resumes and
     * releases its resources along with the activity.
     */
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

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
