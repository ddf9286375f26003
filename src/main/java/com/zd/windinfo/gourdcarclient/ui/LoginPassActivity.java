/*
 * Signs a user in with phone number and password, and also offers WeChat login, registration and
 * the two agreement pages. isCheck mirrors the agreement checkbox, and both login paths refuse to
 * continue while it is false. A password login first validates its input in onClick, then
 * loginPass posts the credentials. On success loginPass stores the user in SPUtils, sets the JPush
 * alias, clears the activity stack and opens MainActivity.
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
import com.zd.windinfo.gourdcarclient.databinding.ActivityLoginPassBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.ActivityManager;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.PwdCheckUtil;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;
import com.zd.windinfo.gourdcarclient.utils.WeChatApiUtil;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 手机号密码登录
 */
public class LoginPassActivity extends BaseActivity implements View.OnClickListener {
    ActivityLoginPassBinding binding;
    /**
     * Tracks the agreement checkbox; it starts false, so a user must tick the box before either
     * login path proceeds.
     */
    private boolean isCheck;

    @Override
    protected void setLayout() {
        binding = ActivityLoginPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.phoneBack.setOnClickListener(this);
        binding.loginFast.setOnClickListener(this);
        binding.loginRegister.setOnClickListener(this);
        binding.passLogin.setOnClickListener(this);
        binding.tvPact.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.loginWx.setOnClickListener(this);
        // Updated on every toggle, so isCheck always matches the checkbox as it is shown.
        binding.tvt.setOnCheckedChangeListener((buttonView, isChecked) -> isCheck = isChecked);
    }

    @Override
    protected void setUpView() {
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the phone field is watched; an empty password is caught in onClick, not by
                // disabling the button.
                if (s.length() > 0) {
                    binding.passLogin.setEnabled(true);
                    binding.passLogin.setAlpha(1.0f);
                } else {
                    binding.passLogin.setEnabled(false);
                    binding.passLogin.setAlpha(0.3f);
                }
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phoneBack:
            // Both the back arrow and the fast-login link just close this screen and return to the
            // previous one.
            case R.id.loginFast:
                finish();
                break;
            case R.id.loginRegister://注册
                MyActivityUtil.jumpActivity(this, RegisterActivity.class);
                break;
            case R.id.loginWx://微信登录
                if (!isCheck) {
                    MyToastUtils.showCenter("请同意并勾选协议");
                    return;
                }
                WeChatApiUtil.requestWeChatLogin();
                break;
            case R.id.passLogin://登录
                String phone = binding.phoneInput.getText().toString();
                String pass = binding.password.getText().toString();
                // The checks run in a fixed order: empty phone, phone format, empty password, then
                // agreement. The first one that fails shows its toast and stops the login.
                if (TextUtils.isEmpty(phone)) {
                    MyToastUtils.showCenter("请输入手机号");
                    return;
                }
                if (!PwdCheckUtil.isChinaPhoneLegal(phone)) {
                    MyToastUtils.showCenter("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(pass)) {
                    MyToastUtils.showCenter("请输入密码");
                    return;
                }
                if (!isCheck) {
                    MyToastUtils.showCenter("请同意并勾选协议");
                    return;
                }
                // The progress dialog is hidden in both callbacks of loginPass.
                showProgressWaite(true);
                loginPass(phone, pass);
                break;
            case R.id.tvPact:
                Bundle bundle = new Bundle();
                // WebViewActivity receives only a "title", which is the one value that separates
                // the service agreement from the privacy page.
                bundle.putString("title", "服务协议");
                MyActivityUtil.jumpActivity(this, WebViewActivity.class, bundle);
                break;
            case R.id.tvPrivacy:
                Bundle bundles = new Bundle();
                bundles.putString("title", "隐私协议");
                MyActivityUtil.jumpActivity(this, WebViewActivity.class, bundles);
                break;
        }
    }

    /**
     * 账号密码登录
     */
    private void loginPass(String phone, String pass) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERLOGINPASS), UrlParams.buildLoginPass(phone, pass), new ResultListener() {
            @Override
            public void onSucess(Call call, String msg) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(msg);
                AppLog.e("密码登录 " + msg);
                // Any non-zero code leaves the user here with the server's message, and nothing is
                // stored.
                if (jsonObject.optInt("code") == 0) {
                    // The user object sits under "djUser" in the response; its fields are mapped
                    // into LoginInfoBean and then re-serialised with Gson for storage.
                    LoginInfoBean loginInfoBean = JsonUtils.parse(jsonObject.optJSONObject("djUser").toString(), LoginInfoBean.class);
                    SPUtils.getInstance().put("login_info", GsonUtils.toJson(loginInfoBean));
                    // "login_info" holds the user JSON and "is_login" is set true; both are
                    // written before the activity stack is cleared.
                    SPUtils.getInstance().put("is_login", true);
                    // Passes the user's id and phone number to JPush as the alias call's
                    // arguments.
                    JPushInterface.setAlias(getApplicationContext(), loginInfoBean.getId(), loginInfoBean.getUserPhone());
                    ActivityManager.getAppManager().finishAllActivity();
                    MyActivityUtil.jumpActivity(LoginPassActivity.this, MainActivity.class);
                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }
}
