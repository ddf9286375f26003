/*
 * Wraps the WeChat open SDK for login, payment and sharing a web page. getWxApi lazily creates one
 * IWXAPI and registers it with the app id. Each public action first checks that the WeChat app is
 * installed; if it is not, it shows a centered toast and returns. Otherwise it fills an SDK
 * request object and hands it to sendReq, which only launches WeChat, so nothing here waits for or
 * reads a result. getBytesFromCompressBitmap shrinks the launcher icon into the share thumbnail.
 */
package com.zd.windinfo.gourdcarclient.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseApplication;

import java.io.ByteArrayOutputStream;

public class WeChatApiUtil {

    private static final String WEIXIN_APP_ID = "YOUR_WECHAT_APP_ID";

    private static IWXAPI mWxapi;
    private static Object SYNC = new Object();
    /**
     * Captured once, when the class is first loaded, so every later call uses whatever context
     * getAppContext returned at that moment.
     */
    private static Context context = BaseApplication.getAppContext();


    //获取到微信的App
    public static IWXAPI getWxApi() {
        // Double-checked creation. The outer test skips the lock once the API exists. The inner
        // test, run under SYNC, stops two threads that both passed the first test from each
        // creating and registering an instance.
        if (null == mWxapi) {
            synchronized (SYNC) {
                if (null == mWxapi) {
                    mWxapi = WXAPIFactory.createWXAPI(context, WEIXIN_APP_ID, false);
                    // Runs once, right after creation, so WeChat can link requests and responses
                    // to this app id.
                    mWxapi.registerApp(WEIXIN_APP_ID);
                }
            }
        }

        return mWxapi;
    }

    //请求微信登录
    public static void requestWeChatLogin() {

        if (!getWxApi().isWXAppInstalled()) {
            MyToastUtils.showCenter("您未安装微信客户端");
            return;
        }

        // Asks WeChat for OAuth authorization. Scope snsapi_userinfo requests the user's profile,
        // and the state string comes back unchanged in the response so the handler can recognise
        // this request.
        SendAuth.Req req = new SendAuth.Req();
        req.openId = WEIXIN_APP_ID;
        req.scope = "snsapi_userinfo";
        req.state = "driver";

        getWxApi().sendReq(req);


    }


    /**
     * Copies the caller's prepaid-order fields into a PayReq unchanged; nothing here computes or
     * checks sign, so it must already match these values.
     */
    public static void payWechat(String appId, String nonceStr, String partnerId, String prepayId, String sign, String timeStamp) {

        if (!getWxApi().isWXAppInstalled()) {
            MyToastUtils.showCenter("您未安装微信客户端");
            return;
        }

        AppLog.e("开始支付--------" + mWxapi);
        PayReq request = new PayReq();
        request.appId = appId;
        request.nonceStr = nonceStr;
        // Fixed value the SDK expects for app payments; it is not taken from the caller.
        request.packageValue = "Sign=WXPay";
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.sign = sign;
        request.timeStamp = timeStamp;
        getWxApi().sendReq(request);
    }

    /**
     * Shares a web page link that carries phone as a query parameter. isLiao true sends it to a
     * chat session, false to the timeline.
     */
    public static void shareWxUrl(String content, String title, String phone, boolean isLiao) {


        if (!getWxApi().isWXAppInstalled()) {
            MyToastUtils.showCenter("您未安装微信客户端");
            return;
        }
        //初始化一个WXWebpageObject对象，用于分享网页
        WXWebpageObject webpageObj = new WXWebpageObject();
        //用WXWebpageObject对象初始化一个WXMediaMessage对象，填写标题、描述
        WXMediaMessage msg = new WXMediaMessage(webpageObj);
        msg.title = title;
        msg.description = content;

        // phone is appended as is, with no encoding.
        webpageObj.webpageUrl = "http://www.app.example/index2.html?phone=" + phone;

        //初始化一个SendMessageToWX.Req,填写transaction 和 scene
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";

        // 发送给好友或发送到朋友圈
        if (isLiao) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        // The launcher icon becomes the thumbnail. WeChat limits thumbData to 32 KB, so the cap
        // passed is 0x8000, that is 32768 bytes.
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        //设置缩略图
        msg.thumbData = getBytesFromCompressBitmap(icon, 0x8000);


        req.message = msg;
        AppLog.e("---分享缩略图--" + phone);
        //调用api接口，发送数据到微信
        getWxApi().sendReq(req);
    }




    /**
     * Returns encoded bytes of bitmap, trying to keep them at or below maxSize. The first pass is
     * PNG, which is lossless and ignores quality. If that result is too large, the loop re-encodes
     * as JPEG at falling quality. If even the last attempt is too large, that result is returned
     * anyway, so the cap is not guaranteed.
     */
    public static  byte[] getBytesFromCompressBitmap(Bitmap bitmap, int maxSize) {
        //baos 输出流用于输出文件流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 30;
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);
        byte[] bytes = baos.toByteArray();

        // 大于maxSize就要压缩 质量从高到低压缩
        while (bytes.length > maxSize && quality >= 5) {

            quality -= 5;

            if (quality < 0) {
                quality = 0;
            }

            baos.reset();                            // 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            bytes = baos.toByteArray();
        }

        try {
            // Closing a ByteArrayOutputStream has no effect, so the catch is not expected to run.
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppLog.e("bute---" + bytes.length);
        return bytes;
    }

}
