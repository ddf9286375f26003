/*
 * Settings hub: rows open the agreement pages, password setup, emergency contact and feedback
 * screens, and two exit paths leave the session. The exit button shows a DialogShowComont prompt.
 * Its callback clears all SPUtils values, closes every tracked activity and opens LoginActivity,
 * with no server call. The lineLogout row shows DialogAccountLogout; on confirmation it posts the
 * user id to the LOGOUT endpoint. Only on a zero response code does it clear SPUtils, close the
 * tracked activities and open PhoneLoginActivity; otherwise the user stays and sees the server's
 * "msg".
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivitySettingCenterBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.ActivityManager;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.ConstantUtils;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;
import com.zd.windinfo.gourdcarclient.widget.DialogAccountLogout;
import com.zd.windinfo.gourdcarclient.widget.DialogShowComont;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * @Describe 设置中心
 */
public class SettingCenterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in setLayout; initView's listener registration depends on it.
     */
    ActivitySettingCenterBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivitySettingCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setTitle.setOnClickLeftListener(this);
        binding.lineAbout.setOnClickListener(this);
        binding.lineSetPass.setOnClickListener(this);
        binding.lineSetPhone.setOnClickListener(this);
        binding.lineSugest.setOnClickListener(this);
        binding.btnOut.setOnClickListener(this);
        binding.lineLogout.setOnClickListener(this);
        binding.lineUser.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOut:
                showDialogLoginOut();
                break;
            // lineAbout opens the privacy-agreement page and lineUser the service-agreement page;
            // only the title extra differs.
            case R.id.lineAbout:
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私协议");
                MyActivityUtil.jumpActivity(this, WebViewActivity.class, bundle);
                break;
            case R.id.lineUser:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "服务协议");
                MyActivityUtil.jumpActivity(this, WebViewActivity.class, bundle1);
                break;
            case R.id.lineLogout:
                DialogAccountLogout dialogAccountLogout = new DialogAccountLogout(this);
                new XPopup.Builder(this).asCustom(dialogAccountLogout).show();
                // The listener is attached after show. That works because the callback can only
                // fire on a later user tap on the UI thread, after this method has returned.
                dialogAccountLogout.setOnClickLogOutListener(() -> {
                    dialogAccountLogout.dismiss();
                    // The dialog is dismissed before the spinner appears, so the two never
                    // overlap.
                    showProgressWaite(true);
                    sendPostLogout();
                });
                break;
            case R.id.lineSetPass:
                MyActivityUtil.jumpActivity(this, SetLoginPassNextActivity.class);
                break;
            case R.id.lineSetPhone:
                MyActivityUtil.jumpActivity(this, SetContactActivity.class);
                break;
            case R.id.lineSugest:
                MyActivityUtil.jumpActivity(this, FeadBackActivity.class);
                break;
        }
    }

    /**
     * Sends ConstantUtils.getUserIds to the LOGOUT endpoint; the spinner shown by the caller is
     * hidden on every outcome.
     */
    private void sendPostLogout() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.LOGOUT),
                UrlParams.buildLogOut(ConstantUtils.getUserIds()), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        AppLog.e("注销 " + response);
                        JSONObject object = JsonUtils.pareJsonObject(response);
                        if (object.optInt("code") == 0) {
                            // Stored preferences are cleared only after the server reports
                            // success, so a rejected request leaves the local session intact.
                            SPUtils.getInstance().clear();
                            ActivityManager.getAppManager().finishAllActivity();
                            MyActivityUtil.jumpActivity(SettingCenterActivity.this, PhoneLoginActivity.class);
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

    /**
     * Builds and shows a generic prompt, then sets its title and content texts.
     */
    private void showDialogLoginOut() {
        DialogShowComont showComont = new DialogShowComont(this);
        new XPopup.Builder(this).asCustom(showComont).show();
        showComont.setTitleMsg("提示");
        showComont.setContentMsg("是否退出当前登录");
        // The callback registered through setOnCancelListener performs the sign-out. It clears all
        // SPUtils default-store values, closes the tracked activities and opens LoginActivity, all
        // locally without a request.
        showComont.setOnCancelListener(() -> {
            SPUtils.getInstance().clear();
            ActivityManager.getAppManager().finishAllActivity();
            MyActivityUtil.jumpActivity(this, LoginActivity.class);
        });
    }
}
