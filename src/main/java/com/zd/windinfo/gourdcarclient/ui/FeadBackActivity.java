/*
 * Collects free-text feedback and posts it together with the driver id. A text watcher set up in
 * setUpView keeps the submit button disabled and dimmed while the input is empty. A click checks
 * the text again, shows progress and, after a one-second delay, calls sendFeadBack. On code 0,
 * sendFeadBack closes the screen; on any other code it shows the server's message.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivityFeadBackBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 意见反馈
 */
public class FeadBackActivity extends BaseActivity implements View.OnClickListener {

    ActivityFeadBackBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityFeadBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title's left button and the submit button both route to onClick below.
        binding.setTitle.setOnClickLeftListener(this);
        binding.passLogin.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {
        binding.inputBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled at full opacity for any non-empty text and disabled at 0.3
                // alpha for empty text, so onClick is normally reached only with content.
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
            case R.id.passLogin:
                String content = binding.inputBack.getText().toString();
                // This check catches an empty field even when the watcher has not run yet, for
                // example right after the screen opens.
                if (TextUtils.isEmpty(content)) {
                    MyToastUtils.showCenter("请输入反馈内容");
                    return;
                }
                showProgressWaite(true);
                // The text is captured now, so edits made during the 1000 ms delay are not sent.
                new Handler().postDelayed(() -> sendFeadBack(content), 1000);
                break;
        }
    }

    /*
     反馈
     */
    private void sendFeadBack(String content) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FEADBACKYIJIAN), UrlParams.buildBack(content, getDriverId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String msg) {
                AppLog.e("意见反馈 " + msg);
                JSONObject jsonObject = JsonUtils.pareJsonObject(msg);
                // Only code 0 counts as accepted; the screen closes only then, and the typed text
                // stays in place for a retry on other codes.
                if (jsonObject.optInt("code") == 0) {
                    dissProgressWaite();
                    MyToastUtils.showCenter("提交成功");
                    finish();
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
