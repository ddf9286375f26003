/*
 * Lets the rider pick one of five fixed cancellation reasons for an order and submit it. The radio
 * group maps the checked button to an index into cancelDesc, and the submit button refuses to go
 * on while that index is still -1. A confirmation popup then shows a progress indicator and, after
 * a 500 ms delay, posts the order id with the chosen reason text. On a response with code 0 it
 * plays a sound, closes CallCarActivity and DrivingActivity through ActivityManager, and replaces
 * itself with OrderCancelInfoActivity, passing the same order id under key "id".
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivityCancelSelectBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.order.CallCarActivity;
import com.zd.windinfo.gourdcarclient.order.DrivingActivity;
import com.zd.windinfo.gourdcarclient.order.OrderCancelInfoActivity;
import com.zd.windinfo.gourdcarclient.utils.ActivityManager;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;
import com.zd.windinfo.gourdcarclient.widget.DialogShowComont;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 取消订单
 */
public class CancelSelectActivity extends BaseActivity implements View.OnClickListener {
    ActivityCancelSelectBinding binding;
    /**
     * Indexed by selectId, so its order must match the 0 to 4 mapping of the radio buttons in
     * setUpView; reordering either side sends a different reason text to the server.
     */
    private String[] cancelDesc = {"地点填写错误","已找到车辆","不想打车了","距离太远，选择其他方式了","收费太高了"};
    /**
     * selectId stays -1 until a radio button is checked, and onClick treats -1 as no reason
     * chosen; orderId comes from the launching intent.
     */
    private int selectId=-1,orderId;
    private MediaPlayer mMediaPlayer;

    @Override
    protected void setLayout() {
        binding = ActivityCancelSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Reads the order id from the extras under key "id"; getExtras() must be non-null, so the
        // activity has to be started with a bundle, and a missing key yields 0.
        orderId =getIntent().getExtras().getInt("id");
    }

    @Override
    protected void initView(Bundle bundle) {
        binding.titleBack.setOnClickLeftListener(this);
        binding.commint.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {
        // Turns the checked radio button id into the cancelDesc index; for example, checking
        // calcelDis sets selectId to 3, so the fourth reason string is posted. Ids outside the
        // five cases leave selectId unchanged.
        binding.group.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.calcelAdres:
                    selectId = 0;
                    break;
                case R.id.calcelcar:
                    selectId  = 1;
                    break;
                case R.id.calcelNocar:
                    selectId  = 2;
                    break;
                case R.id.calcelDis:
                    selectId  = 3;
                    break;
                case R.id.calcelMoney:
                    selectId  = 4;
                    break;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.commint:
                // Without a checked reason, cancelDesc would be indexed at -1, so the confirmation
                // popup is not opened and a prompt is shown instead.
                if(selectId ==-1){
                    MyToastUtils.showCenter("请选择取消理由");
                    return;
                }
                showDialogCancle();
                break;
        }
    }
    /**
     * The cancel request is started only from the callback passed to setOnCancelListener, which
     * first dismisses the popup and shows the progress indicator.
     */
    private void showDialogCancle() {
        DialogShowComont comont = new DialogShowComont(this);
        new XPopup.Builder(this).asCustom(comont).show();
        comont.setOnCancelListener(() -> {
            comont.dismiss();
            showProgressWaite(true);
            // The request is posted 500 ms after the progress indicator appears; the Handler is
            // created on the UI thread, so the delayed call runs there too.
            new Handler().postDelayed(() ->
                    sendPostCancel(cancelDesc[selectId]), 500);
        });
        comont.setContentMsg("您确定要取消订单吗？");
        comont.setTitleMsg("取消订单");
    }
    /**
     * Posts orderId and the reason text; the progress indicator shown before the delay is
     * dismissed in both the success and the failure callback.
     */
    private void sendPostCancel(String desc){
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CANCELORDER),
                UrlParams.buildCancel(orderId,desc), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("取消订单 "+result);
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        // Only code 0 counts as success; any other code shows the server's msg and
                        // keeps this screen open so the user can submit again.
                        if(object.optInt("code")==0){
                            cancelOrderPlayer();
                            Bundle bundle = new Bundle();
                            bundle.putInt("id",orderId);
                            // Closes the order screens before the cancel-info screen opens, so
                            // they are no longer beneath it in the back stack.
                            ActivityManager.getAppManager().finishActivity(CallCarActivity.class);
                            ActivityManager.getAppManager().finishActivity(DrivingActivity.class);
                            // Hands the same order id to OrderCancelInfoActivity and finishes this
                            // activity.
                            MyActivityUtil.jumpActivityFinish(CancelSelectActivity.this,
                                    OrderCancelInfoActivity.class,bundle);
                        }else{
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
     * Stops a sound that is still playing before a new player is created for R.raw.cancel. The
     * player is released once its sound has played.
     */
    private void cancelOrderPlayer() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
        }
        mMediaPlayer = MediaPlayer.create(this, R.raw.cancel);
        mMediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mMediaPlayer.start();
    }
    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes CallCarActivity on every exit from this screen, including leaving with back
        // without cancelling.
        ActivityManager.getAppManager().finishActivity(CallCarActivity.class);
    }
}
