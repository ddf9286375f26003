/*
 * Finishes a WeChat login by binding a phone number. The "nick", "opid" and "photo" extras, along
 * with the phone and the typed SMS code, are posted to the WXLOGIN endpoint. The flow has an
 * order: codeGet checks the phone number and requests a code, which starts a 60-second countdown
 * on the button. setPhone then checks that a code was typed and that one was requested before
 * sending the bind request. On success, the login data is saved under "login_info" and "is_login"
 * in SPUtils, every open activity is finished, and MainActivity is opened.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarclient.MainActivity;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarclient.databinding.ActivityBandPhoneBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.ActivityManager;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.CountDownTimerUtils;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.PwdCheckUtil;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class BandPhoneActivity extends BaseActivity implements View.OnClickListener {
    ActivityBandPhoneBinding binding;

    /**
     * Captured when a code is requested, and this value is the one later sent in the bind request.
     */
    private String phone;
    private CountDownTimerUtils utils;
    /**
     * Set from the "msg" of a successful code request. It is only tested for emptiness, and the
     * typed code is what gets sent.
     */
    private String codeNet;
    private String nickname;
    private String opid;
    private String photo;

    @Override
    protected void setLayout() {
        binding = ActivityBandPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.codeGet.setOnClickListener(this);
        binding.topImg.setOnClickLeftListener(this);
        binding.setPhone.setOnClickListener(this);
        // Counts down on the codeGet button for 60000 ms, ticking every 1000 ms, so it runs 60
        // ticks.
        utils = new CountDownTimerUtils(binding.codeGet, 60000L, 1000, this);
    }

    @Override
    protected void setUpView() {
        // The extras must exist. The three values are only used when building the bind request.
        Bundle extras = getIntent().getExtras();
        nickname = extras.getString("nick");
        opid = extras.getString("opid");
        photo = extras.getString("photo");
        // 微信登录信息
        AppLog.e("昵称 " + nickname + "id " + opid + "img " + photo);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.codeGet:
                // 手机验证码
                phone = binding.phoneInput.getText().toString();
                // An empty phone number and one that fails PwdCheckUtil's check both return with a
                // toast, and no request is sent.
                if (TextUtils.isEmpty(phone)) {
                    MyToastUtils.showCenter("请输入手机号");
                    return;
                } else {
                    if (!PwdCheckUtil.isChinaPhoneLegal(phone)) {
                        MyToastUtils.showCenter("请输入正确的手机号");
                        return;
                    }
                }
                getPhoneCode();
                break;
            case R.id.setPhone:
                // 微信绑定手机
                String codeInput = binding.codeInput.getText().toString();
                // The typed code is checked first, and then whether a code was ever requested.
                if (TextUtils.isEmpty(codeInput)) {
                    MyToastUtils.showCenter("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(codeNet)) {
                    MyToastUtils.showCenter("请获取验证码");
                    return;
                }
                showProgressWaite(true);
                // Uses the phone stored at the last code request, not the field's current text. A
                // number edited after requesting a code is therefore not sent.
                senddPostPhone(phone);
                break;
        }
    }

    private void senddPostPhone(String phone) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WXLOGIN),
                UrlParams.buildWxLogin(nickname, opid, photo, phone, binding.codeInput.getText().toString()), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        AppLog.e("微信登录 " + result);
                        if (object.optInt("code") == 0) {
                            LoginInfoBean bean = JsonUtils.parse(object.optJSONObject("data").toString(), LoginInfoBean.class);
                            // The "data" object is stored as JSON together with a login flag, so
                            // the login survives app restarts.
                            SPUtils.getInstance().put("login_info", GsonUtils.toJson(bean));
                            SPUtils.getInstance().put("is_login", true);
                            // All tracked activities are closed before MainActivity opens, which
                            // leaves it as the only screen.
                            ActivityManager.getAppManager().finishAllActivity();
                            MyActivityUtil.jumpActivityFinish(BandPhoneActivity.this, MainActivity.class);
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

    private void getPhoneCode() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SENDCODE),
                UrlParams.buildGetCode(phone), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        AppLog.e("验证码 " + object.optInt("code"));
                        // The countdown starts only on code 0. A failed or rejected request leaves
                        // the button available for another try.
                        if (object.optInt("code") == 0) {
                            utils.start();
                            codeNet = object.optString("msg");
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                    }
                });

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
