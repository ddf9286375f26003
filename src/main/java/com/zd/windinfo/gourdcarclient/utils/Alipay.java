/*
 * Runs one Alipay payment per doPay call: the constructor keeps the activity, the order string and
 * the callback, doPay blocks in the SDK on a new thread, and onResult, run on the UI thread, maps
 * resultStatus to exactly one callback method. Every outcome, even an exception, reaches onResult.
 */
package com.zd.windinfo.gourdcarclient.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付. Pays a server-signed order string with the Alipay SDK on a background thread and
 * reports the result on the main thread.
 */
public class Alipay {

    //SDK没有返回结果或抛出异常
    public static final int ERROR_PAY = -1;

    private final Activity activity;
    private final String orderInfo;
    private final AlipayResultCallBack callback;

    public Alipay(Activity activity, String orderInfo, AlipayResultCallBack callback) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.callback = callback;
    }

    public void doPay() {
        new Thread(() -> {
            String status;
            try {
                // payV2 blocks until the payment UI closes; true asks the SDK to show its loading
                // view.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                status = result == null ? null : result.get("resultStatus");
            } catch (Throwable e) {
                AppLog.e("支付宝支付异常 " + e);
                status = null;
            }
            AppLog.e("支付宝支付结果 " + status);
            // Copied to a variable assigned once, since status is assigned on two paths and a
            // lambda can only capture an effectively final local.
            String resultStatus = status;
            // Runs nothing if the activity is already destroyed by then.
            activity.runOnUiThread(() -> onResult(resultStatus));
        }).start();
    }

    /**
     * 9000 成功, 8000/6004 处理中, 6001 取消, 其他为错误码
     */
    private void onResult(String resultStatus) {
        // A null callback drops the result silently.
        if (callback == null) {
            return;
        }
        if ("9000".equals(resultStatus)) {
            callback.onSuccess();
        } else if ("8000".equals(resultStatus) || "6004".equals(resultStatus)) {
            callback.onDealing();
        } else if ("6001".equals(resultStatus)) {
            callback.onCancel();
        } else {
            // Any other status, e.g. "4000", becomes onError(4000); null or a non-number makes
            // parseInt throw NumberFormatException, so onError(-1).
            int code = ERROR_PAY;
            try {
                code = Integer.parseInt(resultStatus);
            } catch (NumberFormatException e) {
                // not a number: keep ERROR_PAY
            }
            callback.onError(code);
        }
    }

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }
}
