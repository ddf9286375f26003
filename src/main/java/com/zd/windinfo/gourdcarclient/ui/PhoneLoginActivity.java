/*
 * First step of phone-number login: collects and checks a phone number, then hands it to the
 * code-entry screen. The screen also links to the service and privacy agreement pages, password
 * login, registration and WeChat login. The agreement checkbox state is mirrored into isCheck,
 * which gates phone and WeChat login but none of the other links.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivityPhoneLoginBinding;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.PwdCheckUtil;
import com.zd.windinfo.gourdcarclient.utils.WeChatApiUtil;

public class PhoneLoginActivity extends BaseActivity implements View.OnClickListener {
    ActivityPhoneLoginBinding binding;
    /**
     * Follows the agreement checkbox through the listener set in initView. It starts false, so the
     * box must be ticked before phone or WeChat login can proceed.
     */
    private boolean isCheck;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityPhoneLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.phoneBack.setOnClickListener(this);
        binding.tvPact.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.loginWx.setOnClickListener(this);
        binding.phoneLogin.setOnClickListener(this);
        binding.loginPass.setOnClickListener(this);
        binding.loginRegister.setOnClickListener(this);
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
                // The login button is enabled and fully opaque only while the field has text, and
                // is dimmed to 30% when the field is empty. The number's format is checked only on
                // click.
                if (s.length() > 0) {
                    binding.phoneLogin.setEnabled(true);
                    binding.phoneLogin.setAlpha(1.0f);
                } else {
                    binding.phoneLogin.setEnabled(false);
                    binding.phoneLogin.setAlpha(0.3f);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phoneBack:
                finish();
                break;
            case R.id.phoneLogin:
                // Checks run in order: empty field, then phone format via PwdCheckUtil, then the
                // agreement box. Each failure stops with its own toast.
                String phone = binding.phoneInput.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MyToastUtils.showCenter("请输入手机号");
                    return;
                }
                if (!PwdCheckUtil.isChinaPhoneLegal(phone)) {
                    MyToastUtils.showCenter("请输入正确的手机号");
                    return;
                }
                if (!isCheck) {
                    MyToastUtils.showCenter("请同意并勾选协议");
                    return;
                }
                Bundle bundle = new Bundle();
                // "phone" is the key PhoneLoginNextActivity reads in setLayout.
                bundle.putString("phone", phone);
                MyActivityUtil.jumpActivityFinish(this, PhoneLoginNextActivity.class, bundle);
                break;
            case R.id.tvPact:
                Bundle bu = new Bundle();
                // WebViewActivity receives only a title, so both agreement links open the same
                // screen with different titles.
                bu.putString("title", "服务协议");
                MyActivityUtil.jumpActivity(this, WebViewActivity.class, bu);
                break;
            case R.id.tvPrivacy:
                Bundle b = new Bundle();
                b.putString("title", "隐私协议");
                MyActivityUtil.jumpActivity(this, WebViewActivity.class, b);
                break;
            case R.id.loginPass:
                MyActivityUtil.jumpActivity(this, LoginPassActivity.class);
                break;
            case R.id.loginRegister:
                MyActivityUtil.jumpActivity(this, RegisterActivity.class);
                break;
            case R.id.loginWx:

                // WeChat login requires the same agreement tick as phone login.
                if (!isCheck) {
                    MyToastUtils.showCenter("请同意并勾选协议");
                    return;
                }
                WeChatApiUtil.requestWeChatLogin();
                break;
        }
    }
}
