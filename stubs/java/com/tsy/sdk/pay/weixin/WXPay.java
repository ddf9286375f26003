// Stand-in for com.tsy.sdk.pay.weixin.WXPay (WeChat billing wrapper, not served here): no payment
// can be made, so every doPay answers onError(NO_OR_LOW_WX) on the main looper (unpaid).
package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WXPay {
    public static final int NO_OR_LOW_WX = 1;

    private static WXPay instance;

    public static void init(Context context, String appId) {
        if (instance == null) {
            instance = new WXPay();
        }
    }

    public static WXPay getInstance() {
        return instance;
    }

    public void doPay(String payParam, WXPayResultCallBack callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(NO_OR_LOW_WX));
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int errorCode);

        void onCancel();
    }
}
