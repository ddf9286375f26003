/*
 * Loads one message's details by the id passed in the starting Bundle and fills in the title, time
 * and content views. A non-zero code shows the server's "msg" as a toast.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.MsgListModel;
import com.zd.windinfo.gourdcarclient.databinding.ActivityMsgInfoBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class ActivityMsgInfo extends BaseActivity implements View.OnClickListener {

    ActivityMsgInfoBinding binding;
    /**
     * The message id as a string. ActivityMagList puts it under the key "id".
     */
    private String id;

    @Override
    protected void setLayout() {
        binding = ActivityMsgInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleInfo.setOnClickListener(this);
        // This line needs the starting intent to carry extras, because getExtras() returns null
        // when there are none.
        id = getIntent().getExtras().getString("id");
        showProgressWaite(true);
        sendPostMsgInfo(id);
    }

    /**
     * Posts the id to the details endpoint. The progress dialog is closed before the result is
     * examined, so it closes on any response.
     */
    private void sendPostMsgInfo(String s) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MESSAGEDETAILS),
                UrlParams.buildMessageDetalis(s), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        dissProgressWaite();
                        if (object.optInt("code") == 0) {
                            // The "data" object is parsed into the same model the list screen
                            // uses.
                            MsgListModel beans = JsonUtils.parse(object.optJSONObject("data").toString(), MsgListModel.class);
                            String title = beans.getTitle();
                            String content = beans.getContent();
                            String createTime = beans.getCreateTime();
                            // An empty or missing field leaves that view's layout text unchanged.
                            if (!TextUtils.isEmpty(title)) {
                                binding.msgTitle.setText(title);
                            }
                            if (!TextUtils.isEmpty(createTime)) {
                                binding.msgTime.setText(createTime);
                            }
                            if (!TextUtils.isEmpty(content)) {
                                binding.msgContent.setText(content);
                            }
                        } else {
                            MyToastUtils.showCenter(object.optString("msg"));
                        }
                        AppLog.e("消息详情  " + result);
                    }

                    @Override
                    public void onFilure(Call call) {
                        dissProgressWaite();
                    }
                });
    }

    @Override
    protected void setUpView() {

    }

    @Override
    public void onClick(View v) {
        // Only the title view is registered, so a tap on it closes the screen.
        if (v.getId() == R.id.title_info) {
            finish();
        }
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
