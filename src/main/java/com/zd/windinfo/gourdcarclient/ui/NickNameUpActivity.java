/*
 * Lets the user change their nickname. onClick rejects an empty entry with a toast; otherwise
 * sendPost sends the text with the id from ConstantUtils.getUserIds(). On code 0 it shows success,
 * calls getDriverInfoNet() and closes the screen. Any other code shows the server's message and
 * keeps the screen open.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivityNickNameUpBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.ConstantUtils;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 昵称修改
 */
public class NickNameUpActivity extends BaseActivity implements View.OnClickListener {

    ActivityNickNameUpBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityNickNameUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleLeftImg.setOnClickListener(this);
        binding.saveNick.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_img://返回
                finish();
                break;
            case R.id.saveNick://保存昵称
                String nick = binding.nickName.getText().toString();
                // Only an empty string is rejected; whitespace-only text passes and is sent as
                // typed.
                if (TextUtils.isEmpty(nick)) {
                    MyToastUtils.showCenter("请输入昵称");
                    return;
                }
                sendPost(nick);
                break;
        }
    }

    private void sendPost(String s) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATAUSERINFO), UrlParams.buildUpMsgNick(ConstantUtils.getUserIds(), s), new ResultListener() {
            @Override
            public void onSucess(Call call, String msg) {
                JSONObject object = JsonUtils.pareJsonObject(msg);
                // Only code 0 counts as success.
                if (object.optInt("code") == 0) {
                    MyToastUtils.showCenter("操作成功");
                    // getDriverInfoNet() is called before finish(), so its request is started
                    // while this screen is still open.
                    getDriverInfoNet();
                    finish();
                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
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
