/*
 * Base for the app's screens: onCreate registers the activity with ActivityManager, then calls the
 * subclass hooks setLayout, initView and setUpView in that order, with the status bar set after
 * setLayout. One DialogLoading field backs the wait dialog that showProgressWaite and
 * dissProgressWaite share, and onDestroy dismisses it. The signed-in user is kept as JSON under
 * the SPUtils key "login_info". getLoginInfo and getDriverId parse that JSON, and getDriverInfoNet
 * either rewrites it from the server or signs the user out.
 */
package com.zd.windinfo.gourdcarclient.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.ui.LoginActivity;
import com.zd.windinfo.gourdcarclient.utils.ActivityManager;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.ConstantUtils;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;
import com.zd.windinfo.gourdcarclient.widget.DialogLoading;

import okhttp3.Call;

import org.json.JSONObject;

public abstract class BaseActivity extends FragmentActivity{

    private DialogLoading dialogLoading ;
    private boolean isCancle=true;
    //沉浸式
    private ImmersionBar mImmersionBar;
    /**
     * Holds the last value parsed by getLoginInfo or getDriverId, but both parse storage again on
     * every call rather than reading this field.
     */
    private LoginInfoBean bean;

    protected abstract void setLayout() ;

    protected abstract boolean isSetStatusBar() ;

    protected abstract void initView(Bundle savedInstanceState) ;

    protected abstract void setUpView() ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered before any hook runs, so finishAllActivity in showDialogOut
        // also closes this screen.
        ActivityManager.getAppManager().addActivity(this);
        setLayout();
        setStatusBar();
        initView(savedInstanceState);
        setUpView();
    }

    private void setStatusBar() {
        // A subclass that returns true from isSetStatusBar keeps full control of the bar; false
        // gives dark icons on a white bar.
        if (!isSetStatusBar()){
            statusBarConfig().fitsSystemWindows(false).statusBarColor(R.color.white).init();
        }
    }

    public void setStausBarColor(int color) {
        // color goes to ImmersionBar.statusBarColor, which takes a color resource id such as
        // R.color.white, not an ARGB value.
        statusBarConfig().fitsSystemWindows(false).statusBarColor(color).init();
    }

//    不想写页面的时候可以添加为空布局
    public View setEmpty(){
        return  LayoutInflater.from(this).inflate(R.layout.layout_empty,null);
    }

    protected ImmersionBar statusBarConfig() {
        // Builds a fresh ImmersionBar on each call and stores it in mImmersionBar; nothing changes
        // on screen until the caller chains init().
        return mImmersionBar =ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)//实现状态栏图标和文字颜色的变换
                .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//解决软键盘与底部输入框冲突问题
    }


    /**
     * A DialogLoading is built when none is held, so a second call before dissProgressWaite shows
     * the same one. cancancel decides whether the user can dismiss it with back.
     */
    public void showProgressWaite(boolean cancancel) {
        isCancle = cancancel;
        if (dialogLoading == null) dialogLoading = new DialogLoading(this);
        if (isCancle) {
            dialogLoading.setCancelable(true);
        } else {
            dialogLoading.setCancelable(false);
        }
        // When the dialog is already up, only its cancelable flag changes.
        if (dialogLoading.isShowing()) {
            return;
        } else {
            dialogLoading.show();
        }
        return;
    }

    public void dissProgressWaite() {
        if (null != dialogLoading) {
            dialogLoading.dismiss();
            // Dropping the reference makes the next showProgressWaite build a new dialog; when no
            // dialog is held, this method does nothing.
            dialogLoading = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here leaves no dialog tied to the window of a destroyed activity.
        dissProgressWaite();
    }

    /**
     * 用户信息
     */
    public LoginInfoBean getLoginInfo() {
        String string = SPUtils.getInstance().getString("login_info");
        // Returns null when nothing is stored, for example after showDialogOut clears the
        // preferences.
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        AppLog.e("当前用户信息 " + string);

        bean = GsonUtils.fromJson(string, LoginInfoBean.class);
        return bean;
    }
    public int getDriverId() {
        String string = SPUtils.getInstance().getString("login_info");
        if (TextUtils.isEmpty(string)) {
            // Returns 0 when no user is stored, as after showDialogOut clears the preferences.
            return 0;
        }
        bean = GsonUtils.fromJson(string, LoginInfoBean.class);
        return bean.getId();
    }

    /**
     * Empty in this class; none of its parameters are read here.
     */
    public void changeOrderStatusOne(int status, String orderId,String carId,String tops, String ap, String acup,String addrIp,String ids) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void getDriverInfoNet() {

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO)
                , UrlParams.buildUpInfo(ConstantUtils.getUserIds()), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                AppLog.e("更新用户 信息 " + json);
                JSONObject jsonObject = JsonUtils.pareJsonObject(json);
                // Code 0 stores the returned data object as the new "login_info" JSON; any other
                // code is treated as an ended session.
                if (jsonObject.optInt("code") == 0) {
                    LoginInfoBean loginInfoBean = GsonUtils.fromJson(jsonObject.optJSONObject("data").toString(), LoginInfoBean.class);

                    SPUtils.getInstance().put("login_info", GsonUtils.toJson(loginInfoBean));

                }else {
                    showDialogOut();
                }
            }
            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * The backend no longer knows the signed-in user: tell the user and sign out as the settings
     * screen does.
     */
    private void showDialogOut() {
        MyToastUtils.showCenter("登录信息已失效，请重新登录");
        // clear() wipes every value in the default SPUtils store, not only "login_info", and it
        // runs before LoginActivity opens, so that screen finds no stored user.
        SPUtils.getInstance().clear();
        ActivityManager.getAppManager().finishAllActivity();
        MyActivityUtil.jumpActivity(this, LoginActivity.class);
    }
}
