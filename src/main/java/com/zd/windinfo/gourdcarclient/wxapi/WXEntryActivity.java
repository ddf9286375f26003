/*
 * Turns WeChat SDK callbacks into an app login. An auth code is exchanged for an access token and
 * openid, and the openid is looked up on the app's backend. A known user is saved as logged in and
 * sent to the main screen; an unknown one has their WeChat profile fetched and is passed to phone
 * binding. Each network step starts from the previous one's success callback, sharing one progress
 * indicator opened in getWxToken. Share results just close the screen.
 */
package com.zd.windinfo.gourdcarclient.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.zd.windinfo.gourdcarclient.MainActivity;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.ui.BandPhoneActivity;
import com.zd.windinfo.gourdcarclient.utils.ActivityManager;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;
import com.zd.windinfo.gourdcarclient.utils.WeChatApiUtil;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注意：不能忘记处理回调
        WeChatApiUtil.getWxApi().handleIntent(getIntent(), WXEntryActivity.this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The SDK delivers its result inside the intent, so an intent arriving while this activity
        // already exists must be handled here too, or that result is lost.
        WeChatApiUtil.getWxApi().handleIntent(intent, WXEntryActivity.this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        AppLog.e("微信授权1 " + baseReq.toString());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        AppLog.e("微信授权2 " + baseResp.toString());
        // In the WeChat SDK, type 2 is a send-message (share) response and type 1 is an auth
        // response; any other type matches no case and leaves the activity open.
        switch (baseResp.getType()) {
            case 2:
                //分享
                finish();
                break;
            case 1:
                // errCode 0 is the SDK's success code; cancel, denial and other errors close the
                // screen without a request.
                if (baseResp.errCode == 0) {
                    //获取了code
                    String code = ((SendAuth.Resp) baseResp).code;
                    getWxToken(code);
                } else {
                    finish();
                }
                break;
        }
    }

    private void getWxToken(String code) {
        showProgressWaite(true);
        // The GET response carries openid and access_token; optString yields an empty string for a
        // missing key, so checkOpenId still runs in that case.
        OkHttp3Utils.sendGetRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GETWXACCESSTOKEN), UrlParams.buildGetWxToken(code), new ResultListener() {
            @Override
            public void onSucess(Call call, final String rep) {
                try {
                    JSONObject jsonObject = new JSONObject(rep);
                    String openId = jsonObject.optString("openid");
                    String accessToken = jsonObject.optString("access_token");
                    checkOpenId(openId,accessToken);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
                MyToastUtils.showCenter("获取微信信息失败");
            }
        });
    }

    /***
     *  查询usr是否存在
     * @param openId
     * @param accessToken
     */
    private void checkOpenId(final String openId ,final String accessToken){
        // The backend answers with code 0 when this openid already belongs to a user, and with
        // data holding that user's login info.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.OPENIDBYCODE), UrlParams.buildOpenId(openId), new ResultListener() {
            @Override
            public void onSucess(Call call, String rep) {
                AppLog.e("查询opendID " + rep);
                JSONObject jsonObject = JsonUtils.pareJsonObject(rep);
                int code = jsonObject.optInt("code");
                if (code == 0){
                 if (jsonObject.optInt("code") == 0) {
                     LoginInfoBean loginInfoBean = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), LoginInfoBean.class);
                     // Login info and the is_login flag are saved before any screen change, so the
                     // main screen can read them when it starts.
                     SPUtils.getInstance().put("login_info", GsonUtils.toJson(loginInfoBean));
                     SPUtils.getInstance().put("is_login", true);
                     // Every open activity is closed first, so back navigation cannot return to
                     // the login flow; the jump then opens the main screen and finishes this one.
                     ActivityManager.getAppManager().finishAllActivity();
                     MyActivityUtil.jumpActivityFinish(WXEntryActivity.this, MainActivity.class);
                 } else {
                     MyToastUtils.showCenter(jsonObject.optString("msg"));
                 }
                    dissProgressWaite();
                }else{
                 // A non-zero code means no account yet; the progress indicator stays up and is
                 // dismissed in sendPostWxLogin.
                 getWxUserInfo(accessToken, openId);
                }
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
                MyToastUtils.showCenter("获取微信信息失败");
            }
        });
    }
    /***
     * 获取微信初始信息
     *
     * @param token  token
     * @param openId openID
     */
    private void getWxUserInfo(String token, String openId) {
        // The profile request needs both the access token and the openid from the token exchange.
        OkHttp3Utils.sendGetRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GETWXUSERINFO), UrlParams.buildGetWxInfo(token, openId), new ResultListener() {
            @Override
            public void onSucess(Call call, String rep) {
                AppLog.e("用户信息: "+rep);
                try {
                    JSONObject jsonObject = new JSONObject(rep);
                    String userNick = jsonObject.optString("nickname");
                    String openid = jsonObject.optString("openid");
                    String userPhoto = jsonObject.optString("headimgurl");
                    // The openid is taken from this profile response, not from the earlier token
                    // response.
                    sendPostWxLogin(userNick,openid,userPhoto);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
                MyToastUtils.showCenter("获取微信信息失败");
            }
        });
    }

    /***
     *  到绑定手机号
     * @param userNick
     * @param opId
     * @param photo
     */
    private void sendPostWxLogin(String userNick,String opId, String photo) {
        // No request is sent here: the progress is dismissed and the profile is handed to the
        // phone-binding screen under the keys nick, opid and photo.
        dissProgressWaite();
        Bundle bundle = new Bundle();
        bundle.putString("nick",userNick);
        bundle.putString("opid",opId);
        bundle.putString("photo",photo);
        MyActivityUtil.jumpActivityFinish(this, BandPhoneActivity.class,bundle);
    }

    @Override
    protected boolean isSetStatusBar() {
        // Returning false tells the base class not to set up the status bar for this screen.
        return false;
    }

    @Override
    protected void setLayout() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {

    }

}
