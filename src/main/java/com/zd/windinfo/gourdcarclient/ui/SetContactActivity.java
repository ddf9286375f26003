/*
 * Saves an emergency contact, a phone number and a name, to the user's profile. The save button
 * validates the phone's presence and format and then the name, shows a spinner and posts to
 * UPDATAUSERINFO with the driver id. On a zero response code it asks BaseActivity to reload driver
 * info and then closes. Otherwise it shows the server's "msg", and the spinner is hidden on every
 * outcome.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivitySetContactBinding;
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

public class SetContactActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in setLayout; initView and onClick depend on it being assigned first.
     */
    ActivitySetContactBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivitySetContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title's left image simply closes this screen.
        binding.titleLeftImg.setOnClickListener(this);
        binding.saveContact.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.saveContact:
                // Validation order is: empty phone, then a phone that fails
                // PwdCheckUtil.isChinaPhoneLegal, then empty name. Each failure toasts and returns
                // without a request, so an empty phone never reaches the format check.
                String phone = binding.inputPhone.getText().toString();
                String name = binding.inputName.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MyToastUtils.showCenter("请输入手机号");
                    return;
                }
                if (!PwdCheckUtil.isChinaPhoneLegal(phone)) {
                    MyToastUtils.showCenter("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    MyToastUtils.showCenter("请输入联系姓名");
                    return;
                }
                showProgressWaite(true);
                // Only the phone is passed along; sendSavePhone reads the name from the input
                // field again when it builds the parameters.
                sendSavePhone(phone);
                break;
            default:
                break;
        }
    }

    /**
     * Builds parameters from getDriverId, the given phone and the current name text, and posts
     * them to the user-info update endpoint.
     */
    private void sendSavePhone(String s) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATAUSERINFO),
                UrlParams.buildSetJin(getDriverId(), s, binding.inputName.getText().toString()), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        AppLog.e("紧急联系人 " + response);
                        JSONObject object = JsonUtils.pareJsonObject(response);
                        if (object.optInt("code") == 0) {
                            MyToastUtils.showCenter("操作成功");
                            // Driver info is reloaded before finish, so whatever that call
                            // refreshes reflects the new contact.
                            getDriverInfoNet();
                            finish();
                        } else {
                            MyToastUtils.showCenter(object.optString("msg"));
                        }
                        // Reached on both the success and the error branch, so the spinner never
                        // stays up after a response.
                        dissProgressWaite();
                    }

                    @Override
                    public void onFilure(Call call) {
                        dissProgressWaite();
                    }
                });
    }
}
