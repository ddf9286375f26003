/*
 * Lets the user set a start and a destination for an immediate ride, then opens the ride screen
 * with both. The start comes from SearchAddress events, which are accepted only while isVisibily
 * is true, or from the address picker; the destination comes only from the picker. The picker is
 * opened for result with request code 102 or 103. onActivityResult routes on that code, stores the
 * start as text plus a "lng,lat" string, and on a destination result bundles everything for
 * CallCarActivity after a 500 ms wait. EventBus registration happens in lzayLoad and is undone in
 * onDestroy.
 */
package com.zd.windinfo.gourdcarclient.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseLazyFragment;
import com.zd.windinfo.gourdcarclient.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarclient.bean.SearchAddress;
import com.zd.windinfo.gourdcarclient.databinding.FragmentAtOnceBinding;
import com.zd.windinfo.gourdcarclient.order.CallCarActivity;
import com.zd.windinfo.gourdcarclient.ui.ActivityAddressSelect;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.ConstantUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Immediate-call tab. The start point arrives by SearchAddress event or from the address picker,
 * and the destination from the picker; choosing a destination opens CallCarActivity with
 * call_car_type 0.
 */
public class FragmentAtOnce extends BaseLazyFragment implements View.OnClickListener {

    /**
     * Set in setLayout; the other methods reach views through it, so they assume setLayout has
     * already run.
     */
    FragmentAtOnceBinding binding;

    /**
     * Request codes for the picker. They differ from FragmentReserve's 105 and 106, so a result
     * meant for one tab matches no case in the other's switch.
     */
    private final int SELECT_ADDRESS_SSTART = 102;
    private final int SELECT_ADDRESS_END = 103;
    /**
     * Gate for SearchAddress events. It is true after onResume, after a start or destination
     * result, or when the tab is shown; it is false when the tab is hidden and at the start of
     * every activity result.
     */
    private boolean isVisibily;//当前页面是否可见
    /**
     * Longitude first, then latitude, joined by a comma; e.g. lng "113.2" and lat "23.1" give
     * "113.2,23.1". endIp uses the same order.
     */
    private String startIp;//地址的经纬度
    private String startAd;//起始地点的地址
    private LoginInfoBean bean;


    @Override
    protected void initView() {

    }

    @Override
    protected void setUpView() {
        binding.endAddress.setOnClickListener(this);
        binding.startAddress.setOnClickListener(this);
    }

    @Override
    protected View setLayout(LayoutInflater inflate, ViewGroup container) {
        View view = inflate.inflate(R.layout.fragment_at_once, container, false);
        binding = FragmentAtOnceBinding.bind(view);
        return view;
    }

    @Override
    public void lzayLoad() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Tracks tab visibility for the event gate and reloads the login info on each change of the
     * hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisibily = isVisibleToUser;
        bean = getLoginInfo();
    }

    /**
     * Resuming reopens the event gate whatever the last hint was, and reloads the login info.
     */
    @Override
    public void onResume() {
        super.onResume();
        bean = getLoginInfo();
        AppLog.e("打车 onResume");
        isVisibily = true;
    }

    /**
     * Runs on the main thread, so it can write to the start view directly. While the gate is
     * closed the event is dropped and the earlier start is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMsg(SearchAddress event) {
        if (isVisibily) {
            startIp = event.getLog() + "," + event.getLat();
            startAd = event.getAddress();
            binding.startAddress.setText(event.getAddress());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the event gate first. Only the two matched cases reopen it, so a cancelled pick
        // or an unknown code leaves it closed until onResume or the visibility hint sets it again.
        isVisibily = false;
        if (resultCode == Activity.RESULT_OK) {
            // The picker returns the place name under "city" and the coordinates as strings under
            // "lat" and "lng".
            String cityName = data.getStringExtra("city");
            String cityDesc = data.getStringExtra("city_desc");
            String lat = data.getStringExtra("lat");
            String lng = data.getStringExtra("lng");
            AppLog.e(" 返回 " + cityName + "\n" + cityDesc + "\n--维度 " + lat + "--- 经度 " + lng);

            switch (requestCode) {
                case SELECT_ADDRESS_SSTART://选中了出发地点
                    binding.startAddress.setText(cityName);
                    startAd = cityName;
                    startIp = lng + "," + lat;
                    isVisibily = true;
                    break;
                case SELECT_ADDRESS_END://选中了目的地
                    binding.endAddress.setText(cityName);
                    isVisibily = true;
                    // startAd comes from onEventBusMsg or from a start chosen in the picker.
                    if (TextUtils.isEmpty(startAd)) {
                        MyToastUtils.showCenter("请输入起始地点");
                        return;
                    }
                    //实时的呼叫
                    Bundle bundle = new Bundle();
                    // The bundle carries the start and end names, call_car_type 0 for an immediate
                    // call, and both points as "lng,lat". Unlike the reserve tab, no time is
                    // passed.
                    bundle.putString("start", startAd);
                    bundle.putString("end", cityName);
                    bundle.putInt("call_car_type", 0);//实时的呼叫
                    bundle.putString("startIp", startIp);
                    bundle.putString("endIp", lng + "," + lat);
                    // The progress dialog stays up for 500 ms; the callback then opens
                    // CallCarActivity and dismisses the dialog, in that order.
                    showProgressWaite(true);
                    new Handler().postDelayed(() -> {
                        MyActivityUtil.jumpActivity(getActivity(), CallCarActivity.class, bundle);
                        dissProgressWaite();
                    }, 500);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in lzayLoad, so the destroyed fragment stops receiving
        // SearchAddress events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Both fields open the same picker and differ only in request code. Each is refused with a
        // "locating" toast while LOCAL_CITY in SPUtils is still empty.
        switch (view.getId()) {
            case R.id.startAddress://出发地址
                if (TextUtils.isEmpty(SPUtils.getInstance().getString(ConstantUtils.LOCAL_CITY))) {
                    MyToastUtils.showCenter("位置获取中");
                    return;
                }
                MyActivityUtil.jumpActivityForResult(getActivity(), ActivityAddressSelect.class, SELECT_ADDRESS_SSTART);
                break;
            case R.id.endAddress:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString(ConstantUtils.LOCAL_CITY))) {
                    MyToastUtils.showCenter("位置获取中");
                    return;
                }
                MyActivityUtil.jumpActivityForResult(getActivity(), ActivityAddressSelect.class, SELECT_ADDRESS_END);
                break;
        }
    }
}
