/*
 * Shows the signed-in user's avatar, name, number and masked phone, and lets the user change the
 * avatar or open the nickname editor. Profile data comes from getLoginInfo. It is read once in
 * setUpView and again half a second after every resume. Changing the avatar is a fixed chain:
 * onClick opens a single-image gallery with a square crop under request code 121, onActivityResult
 * takes the compressed file, upload sends it, and updatInfo saves the returned URL to the user's
 * record before calling getDriverInfoNet. A progress dialog is shown before the upload and is
 * dismissed at the end of each branch of that chain.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarclient.databinding.ActivityPersonalBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.ConstantUtils;
import com.zd.windinfo.gourdcarclient.utils.GlideEnginePicSelect;
import com.zd.windinfo.gourdcarclient.utils.GlideUtils;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class PersonalActivity extends BaseActivity implements View.OnClickListener {
    ActivityPersonalBinding binding;
    /**
     * Latest login info, replaced on each read so that both the first bind and each resume use
     * fresh data.
     */
    private LoginInfoBean bean;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityPersonalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBack.setOnClickLeftListener(this);
    }

    @Override
    protected void setUpView() {
        binding.line.setOnClickListener(this);
        binding.linet.setOnClickListener(this);

        // When getLoginInfo returns null, the views keep their layout defaults.
        bean = getLoginInfo();
        if (bean != null) {
            GlideUtils.glideNetHeard(bean.getUserPhoto(), binding.perAvatar);
            binding.perNick.setText(bean.getUserName());
            binding.perId.setText(bean.getUserNo());

            String phone = bean.getUserPhone();
            // Keeps the first three and last four characters of an eleven-character number, so
            // 13812345678 becomes 138****5678.
            binding.perPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7, 11));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads login info 500 ms after each resume, so that changes made on another screen,
        // such as a new nickname, appear here. The binding repeats the logic in setUpView.
        new Handler().postDelayed(() -> {
            bean = getLoginInfo();
            if (bean != null) {
                GlideUtils.glideNetHeard(bean.getUserPhoto(), binding.perAvatar);
                binding.perNick.setText(bean.getUserName());
                binding.perId.setText(bean.getUserNo());

                String phone = bean.getUserPhone();
                binding.perPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7, 11));
            }

        }, 500);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.line:
                // Request code 121 must match the case in onActivityResult. The 1:1 crop,
                // compression at quality 90 and single selection mean the result holds one
                // compressed square image.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .isCompress(true)
                        .compressQuality(90)
                        .isCamera(false)
                        .selectionMode(PictureConfig.SINGLE)
                        .imageEngine(GlideEnginePicSelect.getInstance())
                        .forResult(121);
                break;
            case R.id.linet:
                MyActivityUtil.jumpActivity(this, NickNameUpActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a choice returns no data, so nothing is uploaded.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 121:
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                if (medias != null) {
                    // The compressed file is uploaded rather than the original, because
                    // compression was turned on when the picker opened.
                    String head = medias.get(0).getCompressPath();
                    showProgressWaite(true);
                    AppLog.e("地址  " + head);
                    upload(head);
                }
                break;
        }
    }

    private void upload(String file) {
        // A response with code 0 carries the new file URL in "url". The avatar view shows it at
        // once, before the user record is updated.
        OkHttp3Utils.upLoadFile(file, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOADFILE), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject jb = JsonUtils.pareJsonObject(response);
                int code = jb.optInt("code");
                if (code == 0) {
                    String url = jb.optString("url");
                    GlideUtils.glideNetHeard(url, binding.perAvatar);
                    updatInfo(url);
                } else {
                    // On an error code the dialog is closed here; on success, updatInfo takes over
                    // closing it.
                    dissProgressWaite();
                }
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }

    private void updatInfo(String url) {
        // Sends the current user id from ConstantUtils with the uploaded URL. The dialog opened in
        // onActivityResult is closed in both callbacks, whatever the outcome.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATAUSERINFO),
                UrlParams.buildUpMsgAvatar(ConstantUtils.getUserIds(), url), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        JSONObject jb = JsonUtils.pareJsonObject(response);
                        int code = jb.optInt("code");
                        if (code == 0) {
                            MyToastUtils.showCenter("操作成功");
                            // After a successful save, refreshes the user data from the server.
                            getDriverInfoNet();
                        } else {
                            MyToastUtils.showCenter(jb.optString("msg"));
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
