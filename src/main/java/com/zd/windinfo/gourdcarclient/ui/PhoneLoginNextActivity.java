/*
 * Second step of phone login: requests an SMS code for the number passed in, lets the user type
 * it, and signs in with it. The code is requested as soon as the screen is built and again on each
 * tap of codeTv. Each successful request starts a countdown on that view and stores the server's
 * message in codeNet. Logging in sends the phone and the typed code. On success it stores the user
 * info and a logged-in flag through SPUtils, sets the JPush alias, finishes the tracked activities
 * and opens MainActivity.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarclient.MainActivity;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarclient.databinding.ActivityPhoneLoginNextBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.ActivityManager;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.CountDownTimerUtils;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class PhoneLoginNextActivity extends BaseActivity implements View.OnClickListener {
    ActivityPhoneLoginNextBinding binding;
    /**
     * Set from the "phone" extra put by PhoneLoginActivity, and used for both the code request and
     * the login.
     */
    private String phone;
    /**
     * Countdown shown on codeTv. It is created in initView before the first code request, so the
     * success callback can start it.
     */
    private CountDownTimerUtils utils;
    /**
     * Message from a successful code request. Login only checks that it is non-empty, as proof
     * that a code was sent, and never compares it with the typed code.
     */
    private String codeNet;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityPhoneLoginNextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Reading the extras here in setLayout sets phone before initView sends the first code
        // request.
        Bundle bundle = getIntent().getExtras();
        phone = bundle.getString("phone");
        binding.phoneTv.setText(phone);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.loginBtn.setOnClickListener(this);
        // Runs for 59 s in 1 s steps.
        utils = new CountDownTimerUtils(binding.codeTv, 59000, 1000, this);
        // Sends a code as soon as the screen opens, so the user does not need to tap first.
        getPhoneCode();

        binding.codeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPhoneCode();
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getPhoneCode() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SENDCODE),
                UrlParams.buildGetCode(phone), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        JSONObject jb = JsonUtils.pareJsonObject(response);
                        AppLog.e("验证码 " + jb.optInt("code"));
                        int code = jb.optInt("code");
                        // Any non-zero code leaves the countdown stopped and codeNet unchanged.
                        // Only a network failure shows a toast.
                        if (code == 0) {
                            utils.start();
                            codeNet = jb.optString("msg");
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        MyToastUtils.showCenter("获取验证码失败");
                    }
                });
    }

    @Override
    protected void setUpView() {
        binding.phoneCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The login button is enabled only while the code field has text.
                if (s.length() > 0) {
                    binding.loginBtn.setEnabled(true);
                    binding.loginBtn.setAlpha(1.0f);
                } else {
                    binding.loginBtn.setEnabled(false);
                    binding.loginBtn.setAlpha(0.3f);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginBtn:
                String code = binding.phoneCodeInput.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    MyToastUtils.showCenter("请输入验证码");
                    return;
                }
                // Blocks login until some code request in this screen has succeeded.
                if (TextUtils.isEmpty(codeNet)) {
                    MyToastUtils.showCenter("请先获取验证码");
                    return;
                }
                showProgressWaite(true);
                sendLogin();

                break;

        }
    }

    private void sendLogin() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UESPHONELOGIN),
                UrlParams.buildPhoneLogin(phone, binding.phoneCodeInput.getText().toString()), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        AppLog.e("登录 " + response);
                        JSONObject jb = JsonUtils.pareJsonObject(response);
                        int code = jb.optInt("code");
                        if (code == 0) {
                            // The user object under "djUser" is re-serialised with Gson and stored
                            // under "login_info" for later reads of the login info.
                            LoginInfoBean bean = JsonUtils.parse(jb.optJSONObject("djUser").toString(),
                                    LoginInfoBean.class);
                            SPUtils.getInstance().put("login_info", GsonUtils.toJson(bean));
                            JPushInterface.setAlias(getApplicationContext(), bean.getId(), bean.getUserPhone());
                            SPUtils.getInstance().put("is_login", true);
                            // All activities tracked by ActivityManager are finished before
                            // MainActivity is started from this one.
                            ActivityManager.getAppManager().finishAllActivity();
                            MyActivityUtil.jumpActivity(PhoneLoginNextActivity.this, MainActivity.class);
                        } else {
                            MyToastUtils.showCenter(jb.optString("msg"));
                        }
                        // Runs on every response, success or error, so the dialog opened in
                        // onClick is always closed. The failure callback closes it too.
                        dissProgressWaite();
                    }

                    @Override
                    public void onFilure(Call call) {
                        dissProgressWaite();
                    }
                });
    }
}
