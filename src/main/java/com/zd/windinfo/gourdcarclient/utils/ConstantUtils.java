package com.zd.windinfo.gourdcarclient.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarclient.bean.LoginInfoBean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shared SP keys, the signed-in user's id and the reservation time window.
 */
public class ConstantUtils {

    //定位所在城市、区县 (SPUtils key)
    public static final String LOCAL_CITY = "local_city";
    public static final String LOCAL_DISTRICT = "local_district";

    //预约时间最早在30分钟后 (the reminder voice starts 30 minutes before), 最晚在7天内
    private static final long RESERVE_MIN = 30 * 60 * 1000L;
    private static final long RESERVE_MAX = 7 * 24 * 60 * 60 * 1000L;

    /**
     * The id in SP "login_info", read the same way as BaseActivity.getDriverId; 0 when nobody is
     * signed in.
     */
    public static int getUserIds() {
        String string = SPUtils.getInstance().getString("login_info");
        if (TextUtils.isEmpty(string)) {
            return 0;
        }
        LoginInfoBean bean = GsonUtils.fromJson(string, LoginInfoBean.class);
        return bean.getId();
    }

    /**
     * Shortest allowed gap, in ms, between now and a reserved pickup time.
     */
    public static long startTime() {
        return RESERVE_MIN;
    }

    /**
     * Longest allowed gap, in ms, between now and a reserved pickup time.
     */
    public static long endTime() {
        return RESERVE_MAX;
    }

    /**
     * Now, in the time picker's label format.
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date());
    }
}
