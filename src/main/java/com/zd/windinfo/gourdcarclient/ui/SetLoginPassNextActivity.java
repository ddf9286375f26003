/*
 * Second step of setting the login password: the user types a new password and confirms it, and a
 * valid pair is posted to UPDATAPASSWORD. The request also carries the driver id and the "phone"
 * and "code" extras from the launching intent, which SetLoginPassworkActivity supplies. A zero
 * response code closes the screen; any other code shows the server's "msg". The spinner is hidden
 * on success, error and network failure alike.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivitySetLoginPassNextBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.PwdCheckUtil;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * @Describe 设置登录密码
 */
public class SetLoginPassNextActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in setLayout; every other method reaches views through it.
     */
    ActivitySetLoginPassNextBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivitySetLoginPassNextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setTitle.setOnClickLeftListener(this);
        binding.setPassBtn.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setPassBtn:
                // The new password comes from passwordAgin and the confirmation from
                // passwordAginTwo.
                String pass = binding.passwordAgin.getText().toString();
                String passTwo = binding.passwordAginTwo.getText().toString();
                // Checks run in order: empty, shorter than 6, PwdCheckUtil composition, empty
                // confirmation, mismatch. Each failure toasts and returns. For example, "a1" fails
                // at length 2 before the composition rule is tried.
                if (TextUtils.isEmpty(pass)) {
                    MyToastUtils.showCenter("请输入新密码");
                    return;
                }
                if (pass.length() < 6) {
                    MyToastUtils.showCenter("密码长度不能低于6");
                    return;
                }
                if (!PwdCheckUtil.isLetterDigit(pass)) {
                    MyToastUtils.showCenter("密码须包含数字、字母、符合中至少2种元素");
                    return;
                }
                if (TextUtils.isEmpty(passTwo)) {
                    MyToastUtils.showCenter("请确认新密码");
                    return;
                }
                if (!pass.equals(passTwo)) {
                    MyToastUtils.showCenter("密码输入不一致");
                    return;
                }
                // Shown just before the request; every callback below hides it.
                showProgressWaite(true);
                // Once the equality check has passed, both arguments hold the same string; they go
                // to buildUpDataPass in the order passTwo, pass.
                sendUpData(passTwo, pass);
                break;
            default:
                break;
        }
    }

    private void sendUpData(String passTwo, String pass) {
        // getStringExtra returns null for a missing extra, and such values are passed to
        // buildUpDataPass unchanged.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATAPASSWORD),
                UrlParams.buildUpDataPass(passTwo, pass, getDriverId(),
                        getIntent().getStringExtra("phone"), getIntent().getStringExtra("code")), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        AppLog.e("修改密码 " + response);
                        JSONObject object = JsonUtils.pareJsonObject(response);
                        if (object.optInt("code") == 0) {
                            MyToastUtils.showCenter("操作成功");
                            finish();
                        } else {
                            MyToastUtils.showCenter(object.optString("msg"));
                        }
                        // Runs after either branch, so the spinner is cleared whether or not the
                        // update succeeded.
                        dissProgressWaite();
                    }

                    @Override
                    public void onFilure(Call call) {
                        dissProgressWaite();
                    }
                });
    }
}
