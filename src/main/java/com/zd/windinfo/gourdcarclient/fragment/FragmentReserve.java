/*
 * Lets the user book a ride for a later time: a start, a destination and a departure time are
 * collected and passed to CallCarActivity with call_car_type 1. The time comes from a
 * month-day-hour-minute picker built in setUpView. Its callback keeps both the shown text and a
 * millisecond timestamp, and until a pick both hold the current time set in lzayLoad. The start
 * comes from SearchAddress events while isVisibily is true or from the address picker; the
 * destination comes only from the picker. Picker results use request codes 105 and 106, routed in
 * onActivityResult. Becoming visible also asks the host MainActivity to refresh the location.
 */
package com.zd.windinfo.gourdcarclient.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarclient.MainActivity;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseLazyFragment;
import com.zd.windinfo.gourdcarclient.bean.SearchAddress;
import com.zd.windinfo.gourdcarclient.databinding.FragmentReserveBinding;
import com.zd.windinfo.gourdcarclient.order.CallCarActivity;
import com.zd.windinfo.gourdcarclient.ui.ActivityAddressSelect;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.ConstantUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentReserve extends BaseLazyFragment implements View.OnClickListener {

    FragmentReserveBinding binding;

    /**
     * Built once in initTimeView and dismissed in onDestroy; onClick shows it only if it exists.
     */
    private TimePickerView timePickerView;
    /**
     * Distinct from FragmentAtOnce's 102 and 103, so each tab's switch matches only its own picker
     * results.
     */
    private final int SELECT_ADDRESS_SSTART = 105;
    private final int SELECT_ADDRESS_END = 106;
    /**
     * Milliseconds since the epoch. The picker callback writes it, and the destination branch
     * sends it as "longTime".
     */
    private long reserveTime;//时间戳
    /**
     * Set only by setUserVisibleHint and onActivityResult; onResume here leaves it unchanged.
     */
    private boolean isVisibily;//当前页面是否可见
    /**
     * Same "lng,lat" order as endIp; e.g. lng "113.2" and lat "23.1" give "113.2,23.1".
     */
    private String startIp;//地址的经纬度
    private String startAd;//起始地点的地址


    @Override
    protected void initView() {

    }

    @Override
    protected void setUpView() {
        binding.endAddress.setOnClickListener(this);//去往目的地
        binding.startAddress.setOnClickListener(this);//出发地址
        binding.yTime.setOnClickListener(this);
        // Builds the picker each time setUpView runs, so its lower bound is the moment of that
        // call.
        initTimeView();
    }


    private void initTimeView() {
        // The picker range starts at the time this method runs, so earlier times cannot be chosen;
        // no upper bound is given.
        Calendar startDate = Calendar.getInstance();
        Date newDate = new Date();
        startDate.setTime(newDate);
        // The type flags hide the year and seconds wheels and show month, day, hour and minute.
        // Cancel only dismisses the picker.
        timePickerView = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            // Shows month, day, hour and minute only; e.g. 5 March at 14:30 becomes "03-05 14:30".
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
            String time = sdf.format(date);
            // format() sets the formatter's calendar to the chosen date, so this reads back that
            // date in milliseconds, not the current time.
            reserveTime = sdf.getCalendar().getTimeInMillis();
            binding.yTime.setText(time);
        }).setType(new boolean[]{false, true, true, true, true, false})
                .isDialog(false)
                .setRangDate(startDate, null)
                .isCyclic(false)
                .setCancelColor(Color.parseColor("#343434"))
                .setTitleSize(15)
                .setTitleText("开始时间")
                .setTitleColor(Color.parseColor("#343434"))
                .setSubmitColor(Color.parseColor("#08c160"))
                .setSubCalSize(15)
                .addOnCancelClickListener(view -> timePickerView.dismiss())
                .setItemVisibleCount(4)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build();

    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_reserve, container, false);
        binding = FragmentReserveBinding.bind(view);
        return view;
    }

    @Override
    public void lzayLoad() {

        // The guard stops a second lazy load from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
       // The label and reserveTime both start at the current time until a time is picked.
       String date = ConstantUtils.getCurrentTime();
        binding.yTime.setText(date);
        reserveTime = System.currentTimeMillis();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisibily = isVisibleToUser;
        AppLog.e("预约打车 " + isVisibleToUser);
        // The host is asked to update the location only when the tab becomes visible. The cast
        // requires the host activity to be MainActivity.
        if (isVisibleToUser) {
            ((MainActivity) getActivity()).setLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.e("预约打车 onResume");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMsg(SearchAddress event) {
        // A hidden tab ignores start addresses broadcast by search, so only the visible tab takes
        // them.
        if (isVisibily) {
            startIp = event.getLog() + "," + event.getLat();
            startAd = event.getAddress();
            binding.startAddress.setText(event.getAddress());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Follows the tab's visibility, so a cancelled pick leaves a visible tab taking events.
        isVisibily = getUserVisibleHint();
        if (resultCode == Activity.RESULT_OK) {
            // The place name is under "city", and the coordinates are under "lat" and "lng", all
            // as strings.
            String cityName = data.getStringExtra("city");
            String cityDesc = data.getStringExtra("city_desc");
            String lat = data.getStringExtra("lat");
            String lng = data.getStringExtra("lng");
            AppLog.e(" 返回 " + cityName + "\n" + cityDesc + "\n--维度 " + lat + "--- 经度 " + lng);
            switch (requestCode) {
                case SELECT_ADDRESS_SSTART:
                    binding.startAddress.setText(cityName);
                    startAd = cityName;
                    startIp = lng + "," + lat;
                    isVisibily = true;
                    break;
                case SELECT_ADDRESS_END:
                    binding.endAddress.setText(cityName);
                    isVisibily = true;
                    // startAd comes from onEventBusMsg or from a start chosen in the picker.
                    if (TextUtils.isEmpty(startAd)) {
                        MyToastUtils.showCenter("请输入起始地点");
                        return;
                    }
                    // Besides the start, end and point keys, this bundle carries call_car_type 1,
                    // the label text under "time" in whichever format last set it, and reserveTime
                    // under "longTime".
                    Bundle bundle = new Bundle();
                    bundle.putInt("call_car_type", 1);//预约
                    bundle.putString("start", startAd);
                    bundle.putString("end", cityName);
                    bundle.putString("time", binding.yTime.getText().toString());
                    bundle.putString("startIp", startIp);
                    // Milliseconds from the picker, or the time the label was first set.
                    bundle.putLong("longTime", reserveTime);
                    bundle.putString("endIp", lng + "," + lat);
                    // After 500 ms the dialog is dismissed first and CallCarActivity opened
                    // second, the reverse of the immediate tab.
                    showProgressWaite(true);
                    new Handler().postDelayed(() -> {
                        dissProgressWaite();
                        MyActivityUtil.jumpActivity(getActivity(), CallCarActivity.class, bundle);
                    }, 500);
                    break;
            }
        }
    }


    @Override
    public void onClick(View view) {
        // The address fields open the picker only once LOCAL_CITY is stored; yTime shows the time
        // picker if it has been built.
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
            case R.id.yTime:
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the lzayLoad registration, then dismisses the picker if it was built.
        EventBus.getDefault().unregister(this);
        if (timePickerView != null) {
            timePickerView.dismiss();
        }
        AppLog.e("预约打车 Fragment onDestroy");
    }
}
