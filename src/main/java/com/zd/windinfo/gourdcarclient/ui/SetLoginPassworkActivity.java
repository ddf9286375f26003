/*
 * First step of setting the login password: the user enters a phone number, requests an SMS code,
 * types it and moves on. The code button validates the phone and posts to SENDCODE. A zero
 * response stores the response's "msg" in netCode and starts a 60-second countdown on that button.
 * The next button is enabled only while the phone field has text. It then requires both a typed
 * code and a stored netCode before passing "phone" and "code" to SetLoginPassNextActivity through
 * jumpActivityFinish.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivitySetLoginPassworkBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.CountDownTimerUtils;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.PwdCheckUtil;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * @Describe 设置登录密码
 */
public class SetLoginPassworkActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in setLayout and used by all later methods.
     */
    ActivitySetLoginPassworkBinding binding;

    /**
     * Null until a send-code request returns code 0; while it is empty, the next step is refused.
     */
    private String netCode;

    /**
     * Created in initView and bound to the codeGet button, with 60000 ms total and a 1000 ms tick,
     * which gives 60 ticks.
     */
    private CountDownTimerUtils utils;

    @Override
    protected void setLayout() {
        binding = ActivitySetLoginPassworkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Constructed here rather than at the field so that binding.codeGet already exists.
        utils = new CountDownTimerUtils(binding.codeGet, 60000, 1000, this);
        binding.btnNext.setOnClickListener(this);
        binding.codeGet.setOnClickListener(this);
        binding.title.setOnClickLeftListener(this);
    }

    @Override
    protected void setUpView() {
        // Enablement follows only the phone field's length. Typing the first digit enables the
        // button at full alpha; clearing the field disables it and dims it to 0.3.
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    binding.btnNext.setEnabled(true);
                    binding.btnNext.setAlpha(1);
                } else {
                    binding.btnNext.setEnabled(false);
                    binding.btnNext.setAlpha(0.3f);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.codeGet:
                String phone = binding.phoneInput.getText().toString();
                // The phone is validated before any request: empty first, then the PwdCheckUtil
                // format rule. Each failure toasts and returns.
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
            case R.id.btnNext:
                // The phone is read afresh at this click, and only the code field and netCode are
                // checked here.
                String phone1 = binding.phoneInput.getText().toString();
                String codeInput = binding.codeInput.getText().toString();
                if (TextUtils.isEmpty(codeInput)) {
                    MyToastUtils.showCenter("请输入验证码");
                    return;
                }
                // This requires that a code request has already succeeded on this screen.
                if (TextUtils.isEmpty(netCode)) {
                    MyToastUtils.showCenter("请先获取验证码");
                    return;
                }
                // The extras "phone" and "code" are the keys SetLoginPassNextActivity reads when
                // it builds its update request.
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone1);
                bundle.putString("code", codeInput);
                MyActivityUtil.jumpActivityFinish(this, SetLoginPassNextActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    private void getPhoneCode(String phone) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SENDCODE),
                UrlParams.buildGetCode(phone), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        JSONObject object = JsonUtils.pareJsonObject(response);
                        if (object.optInt("code") == 0) {
                            // The countdown starts only on success, so after a rejected request
                            // the button can be tapped again at once.
                            netCode = object.optString("msg");
                            utils.start();
                        } else {
                            MyToastUtils.showCenter(object.optString("msg"));
                        }
                    }

                    // No spinner was shown for this request, so a network failure leaves nothing
                    // to hide.
                    @Override
                    public void onFilure(Call call) {

                    }
                });

    }
}
