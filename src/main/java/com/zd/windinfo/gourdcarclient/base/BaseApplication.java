package com.zd.windinfo.gourdcarclient.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The app's Application. It keeps the application context for classes that have none of their
 * own (WeChatApiUtil reads it in a static initializer), so it is set before any activity starts.
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        //工具类初始化 (SPUtils, GsonUtils, ToastUtils)
        Utils.init(this);
    }

    public static Context getAppContext() {
        return context;
    }
}
