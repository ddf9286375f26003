package com.zd.windinfo.gourdcarclient.utils;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseApplication;

/**
 * Addresses of the backend. All paths hang under one base address: the Java system property
 * gourdcar.server when it is set, else the string resource server_url. The two WeChat sign-in
 * endpoints live under the same base.
 */
public class UrlUtils {

    public enum UrlType {
        WELCOME, DJXIEYIINFO, PHONEKFGET, NOTICELIST, QUESTIONLIST, QUESTIONdETALIS,
        SENDCODE, UESPHONELOGIN, USERLOGINPASS, USEREGISTER, OPENIDBYCODE, WXLOGIN,
        USERINFO, UPDATAUSERINFO, UPDATAPASSWORD, LOGOUT, UPLOADFILE, FEADBACKYIJIAN,
        MESSAGELIST, MESSAGEDETAILS, MESSAGEREAD, MESSAGEDELETE,
        DRIVERLOCALIST, COUPONLQ, RECEIVE, COUPONLIST,
        YUYUEORDER, ORDERCREATECALLCAR, ORDERINFO, ORDERLIST, CANCELORDER, DELETEORDER,
        ORDERPINLUN, ORDERSUCESS, COMPLAINTADD, MYCOMPLAINTLIST,
        GETWXACCESSTOKEN, GETWXUSERINFO
    }

    //服务器地址，以 / 结尾
    public static String getServer() {
        String server = System.getProperty("gourdcar.server");
        if (server == null || server.isEmpty()) {
            server = BaseApplication.getAppContext().getString(R.string.server_url);
        }
        return server.endsWith("/") ? server : server + "/";
    }

    public static String getUrlType(UrlType type) {
        return getServer() + getPath(type);
    }

    private static String getPath(UrlType type) {
        switch (type) {
            case WELCOME: return "app/welcome";
            case DJXIEYIINFO: return "app/agreement";
            case PHONEKFGET: return "app/servicePhone";
            case NOTICELIST: return "notice/list";
            case QUESTIONLIST: return "help/categories";
            case QUESTIONdETALIS: return "help/questions";
            case SENDCODE: return "user/sendCode";
            case UESPHONELOGIN: return "user/loginByPhone";
            case USERLOGINPASS: return "user/loginByPassword";
            case USEREGISTER: return "user/register";
            case OPENIDBYCODE: return "user/loginByOpenid";
            case WXLOGIN: return "user/wxBind";
            case USERINFO: return "user/info";
            case UPDATAUSERINFO: return "user/update";
            case UPDATAPASSWORD: return "user/password";
            case LOGOUT: return "user/cancel";
            case UPLOADFILE: return "file/upload";
            case FEADBACKYIJIAN: return "feedback/add";
            case MESSAGELIST: return "message/list";
            case MESSAGEDETAILS: return "message/info";
            case MESSAGEREAD: return "message/read";
            case MESSAGEDELETE: return "message/delete";
            case DRIVERLOCALIST: return "driver/nearby";
            case COUPONLQ: return "coupon/claimable";
            case RECEIVE: return "coupon/receive";
            case COUPONLIST: return "coupon/mine";
            case YUYUEORDER: return "order/reminder";
            case ORDERCREATECALLCAR: return "order/create";
            case ORDERINFO: return "order/info";
            case ORDERLIST: return "order/list";
            case CANCELORDER: return "order/cancel";
            case DELETEORDER: return "order/delete";
            case ORDERPINLUN: return "order/rate";
            case ORDERSUCESS: return "order/settle";
            case COMPLAINTADD: return "complaint/add";
            case MYCOMPLAINTLIST: return "complaint/list";
            case GETWXACCESSTOKEN: return "sns/oauth2/access_token";
            case GETWXUSERINFO: return "sns/userinfo";
            default: throw new IllegalArgumentException(type.name());
        }
    }
}
