package com.zd.windinfo.gourdcarclient.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.zd.windinfo.gourdcarclient.base.BaseApplication;

/**
 * Short toasts in the middle of the screen, shown with the application context. A call from a
 * background thread is handed to the main thread.
 */
public class MyToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showCenter(String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> showCenter(msg));
            return;
        }
        Toast toast = Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
