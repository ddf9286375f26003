// Stand-in for the old WeChat SDK's SendAuth (not served here): the sign-in request and its answer.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendAuth {
    public static final int TYPE = 1;

    /**
     * Unlike the SDK's Req, this one has no checkArgs or bundle conversion, only fields and
     * getType.
     */
    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public String toString() {
            return "SendAuth.Req{scope=" + scope + ", state=" + state + "}";
        }
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public String toString() {
            return "SendAuth.Resp{errCode=" + errCode + ", code=" + code + ", state=" + state + "}";
        }
    }
}
