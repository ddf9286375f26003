/*
 * First step of registration: validates a phone number, requests an SMS code for it, and passes
 * the phone and the typed code on to RegisterNextActivity. A code request runs only when codeGet
 * is tapped with a valid number. A successful response starts a 60 s countdown on that button and
 * stores the server's message in newCode. The register button then needs a typed code, a stored
 * newCode and the ticked agreement box.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivityRegisterBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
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

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    ActivityRegisterBinding binding;
    /**
     * 60 s countdown in 1 s steps on codeGet, started only after a successful code request.
     */
    private CountDownTimerUtils utils;
    /**
     * Becomes non-empty once a code request succeeds. It is used only as a flag; the typed code
     * itself is what goes to the next screen.
     */
    private String newCode;
    /**
     * Mirrors the agreement checkbox and is required only by the register button.
     */
    private boolean isCheck;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        utils = new CountDownTimerUtils(binding.codeGet, 60000, 1000, this);

        binding.topImg.setOnClickLeftListener(this);
        binding.codeGet.setOnClickListener(this);
        binding.registerBtn.setOnClickListener(this);
        binding.tvPact.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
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
                // Enables registration once the phone field has any text. The code field is not
                // watched.
                if (s.length() > 0) {
                    binding.registerBtn.setEnabled(true);
                    binding.registerBtn.setAlpha(1.0f);
                } else {
                    binding.registerBtn.setEnabled(false);
                    binding.registerBtn.setAlpha(0.3f);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.codeGet:
                // Checks for an empty field, then the format via PwdCheckUtil. Either failure
                // shows a toast and sends no request.
                String phone = binding.phoneInput.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MyToastUtils.showCenter("请输入手机号");
                    return;
                }
                if (!PwdCheckUtil.isChinaPhoneLegal(phone)) {
                    MyToastUtils.showCenter("请输入正确的手机号");
                    return;
                }
                getPhoneCode(phone);

                break;
            case R.id.registerBtn:
                String phoneNet = binding.phoneInput.getText().toString();
                String code = binding.codeInput.getText().toString();
                // Checks the typed code, then a prior successful request, then the agreement box,
                // stopping at the first failure.
                if (TextUtils.isEmpty(code)) {
                    MyToastUtils.showCenter("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(newCode)) {
                    MyToastUtils.showCenter("请先获取验证码");
                    return;
                }
                if (!isCheck) {
                    MyToastUtils.showCenter("请同意并勾选协议");
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("phone", phoneNet);
                // Phone and code are passed under the keys "phone" and "code". The typed code is
                // not compared with newCode here.
                bundle1.putString("code", code);
                MyActivityUtil.jumpActivityFinish(this, RegisterNextActivity.class, bundle1);
                break;
            case R.id.tvPact:
                Bundle bu = new Bundle();
                bu.putString("title", "服务协议");
                MyActivityUtil.jumpActivity(this, WebViewActivity.class, bu);
                break;
            case R.id.tvPrivacy:
                Bundle b = new Bundle();
                b.putString("title", "隐私协议");
                MyActivityUtil.jumpActivity(this, WebViewActivity.class, b);
                break;
        }
    }

    private void getPhoneCode(String phone) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SENDCODE),
                UrlParams.buildGetCode(phone), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        JSONObject jb = JsonUtils.pareJsonObject(response);
                        AppLog.e("验证码  " + jb.optInt("code"));
                        int code = jb.optInt("code");
                        // Only code 0 starts the countdown and sets newCode. Other codes and
                        // network failures leave both as they were, so the user can request again.
                        if (code == 0) {
                            utils.start();
                            newCode = jb.optString("msg");

                        }
                    }

                    @Override
                    public void onFilure(Call call) {

                    }
                });
    }
}
