package com.zd.windinfo.gourdcarclient.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时. While it runs the TextView cannot be clicked and shows the seconds left; at the end
 * it becomes clickable again. It stops by itself once the activity is finishing.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView textView;
    private final Activity activity;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, Activity activity) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        textView.setEnabled(false);
        textView.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText("重新获取");
    }
}
