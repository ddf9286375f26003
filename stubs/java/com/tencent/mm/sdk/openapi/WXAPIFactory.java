// Stand-in for the old WeChat SDK's WXAPIFactory (not served here). The returned api is a local
// sign-in service: sendReq(SendAuth.Req) opens <package>.wxapi.WXEntryActivity with a fresh sign-in
// code (extras below), and handleIntent turns those extras back into a SendAuth.Resp. Share and
// pay requests are not fulfilled (sendReq returns false).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.UUID;

public class WXAPIFactory {
    public static final String EXTRA_TYPE = "wxapi_command_type";
    public static final String EXTRA_ERR_CODE = "wxapi_err_code";
    public static final String EXTRA_CODE = "wxapi_auth_code";
    public static final String EXTRA_STATE = "wxapi_auth_state";
    /** The account signed in to the stand-in WeChat app; each code names it before the ':'. */
    private static final String WECHAT_ACCOUNT = "wxuser";

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof SendAuth.Req)) {
                    return false;
                }
                Intent intent = new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(EXTRA_TYPE, SendAuth.TYPE)
                        .putExtra(EXTRA_ERR_CODE, 0)
                        .putExtra(EXTRA_CODE, WECHAT_ACCOUNT + ":" + UUID.randomUUID())
                        .putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
                app.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != SendAuth.TYPE) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
                resp.code = intent.getStringExtra(EXTRA_CODE);
                resp.state = intent.getStringExtra(EXTRA_STATE);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
