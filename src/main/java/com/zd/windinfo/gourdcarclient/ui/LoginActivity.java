/*
 * Entry screen that offers two ways to sign in. The WeChat button starts a WeChat login request
 * through WeChatApiUtil, and the phone button opens PhoneLoginActivity. No agreement check is made
 * here before either action.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.view.View;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivityLoginBinding;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.WeChatApiUtil;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    ActivityLoginBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.loginWx.setOnClickListener(this);
        binding.loginPhone.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Each button's id picks its branch; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.loginWx://微信登录
                WeChatApiUtil.requestWeChatLogin();
                break;
            case R.id.loginPhone://手机号登录
                MyActivityUtil.jumpActivity(this, PhoneLoginActivity.class);
                break;
        }
    }

}
