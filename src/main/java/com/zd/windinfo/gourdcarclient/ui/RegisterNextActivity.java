/*
 * Takes a phone number from the launching intent, collects a new password twice, validates it and
 * posts a registration request. The SMS code is not kept in a field: it is read from the intent's
 * "code" extra only when the request parameters are built. A check-box listener keeps isCheck in
 * step with the agreement box, and the register button sends nothing unless every check passes,
 * including isCheck. On a zero response code it closes every activity tracked by ActivityManager
 * and opens PhoneLoginActivity; otherwise it shows the server's "msg".
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivityRegisterNextBinding;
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

import okhttp3.Call;

import org.json.JSONObject;

/**
 * @Describe 注册界面
 */
public class RegisterNextActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in setLayout; initView, setUpView and onClick all reach views through it, so
     * setLayout must have run before any of them.
     */
    ActivityRegisterNextBinding binding;

    /**
     * Starts false and changes only through the check-box listener set in setUpView, so
     * registration stays blocked until the user ticks the box.
     */
    private boolean isCheck;

    /**
     * Filled once in setLayout and later sent as the account's phone number.
     */
    private String phone;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityRegisterNextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The launching intent must carry extras with a "phone" entry, because getExtras returns
        // null when an intent has no extras at all.
        Bundle extras = getIntent().getExtras();
        phone = extras.getString("phone");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tvPact.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.setPassBtn.setOnClickListener(this);
        binding.topImg.setOnClickLeftListener(this);

    }

    @Override
    protected void setUpView() {
        // Caching the checked state lets onClick read a plain boolean instead of querying the
        // view.
        binding.tvt.setOnCheckedChangeListener((buttonView, isChecked) -> this.isCheck = isChecked);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPact:
                Bundle bundle = new Bundle();
                bundle.putString("title", "服务协议");
                MyActivityUtil.jumpActivity(this, WebViewActivity.class, bundle);
                break;
            case R.id.tvPrivacy:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "隐私协议");
                MyActivityUtil.jumpActivity(this, WebViewActivity.class, bundle1);
                break;
            case R.id.setPassBtn:
                String pass = binding.password.getText().toString();
                String passAgin = binding.passwordAgin.getText().toString();
                // The checks run in a fixed order and each failure shows a toast and returns
                // before any request. The order is empty, then shorter than 6, then the
                // PwdCheckUtil composition rule, then mismatch with the second field, then the
                // agreement box. For example, "ab12" stops at the length check, at 4 characters,
                // before composition is looked at.
                if (TextUtils.isEmpty(pass)) {
                    MyToastUtils.showCenter("请输入密码");
                    return;
                }
                if (pass.length() < 6) {
                    MyToastUtils.showCenter("密码长度不能小于6");
                    return;
                }
                if (!PwdCheckUtil.isLetterDigit(pass)) {
                    MyToastUtils.showCenter("密码须包含数字、字母、符合中至少2种元素");
                    return;
                }
                if (!pass.equals(passAgin)) {
                    MyToastUtils.showCenter("密码输入不一致");
                    return;
                }
                if (!isCheck) {
                    MyToastUtils.showCenter("请同意并勾选协议");
                    return;
                }
                // The spinner is shown before the request, and both callbacks below hide it.
                showProgressWaite(true);
                sendRegister(phone, pass);

                break;
            default:
                break;
        }
    }

    /**
     * Posts phone, password and the intent's "code" extra to the USEREGISTER endpoint; the result
     * is handled only in the listener.
     */
    private void sendRegister(String phone, String pass) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USEREGISTER),
                UrlParams.buildRegister(phone, pass, getIntent().getStringExtra("code")), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        AppLog.e("注册用户 " + response);
                        dissProgressWaite();
                        JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                        // A zero "code" means success. optInt also yields 0 when the key is absent
                        // or not numeric, so such responses take this branch too.
                        if (jsonObject.optInt("code") == 0) {
                            MyToastUtils.showCenter("注册成功");
                            // All tracked activities are closed first, then phone login is opened
                            // from this activity's context.
                            ActivityManager.getAppManager().finishAllActivity();
                            MyActivityUtil.jumpActivity(RegisterNextActivity.this, PhoneLoginActivity.class);
                        } else {
                            MyToastUtils.showCenter(jsonObject.optString("msg"));
                        }
                        dissProgressWaite();
                    }

                    @Override
                    public void onFilure(Call call) {
                        // On network failure only the spinner is hidden; no message is shown.
                        dissProgressWaite();
                    }
                });

    }

}
