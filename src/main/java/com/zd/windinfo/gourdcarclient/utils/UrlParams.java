package com.zd.windinfo.gourdcarclient.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Request parameters for every backend call, one builder per call. The keys are the names the
 * backend reads; user ids go under "id" for calls on the user record and under "userId" for
 * records a user owns.
 */
public class UrlParams {

    private static final String WEIXIN_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WEIXIN_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    private static Map<String, String> map(String... keyValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        return params;
    }

    public static Map<String, String> buildNull() {
        return map();
    }

    //帮助分类
    public static Map<String, String> buildGetWelPic() {
        return map();
    }

    //协议 标题：服务协议 / 隐私协议
    public static Map<String, String> buildXieYi(String title) {
        return map("title", title);
    }

    //验证码
    public static Map<String, String> buildGetCode(String phone) {
        return map("phone", phone);
    }

    //验证码登录
    public static Map<String, String> buildPhoneLogin(String phone, String code) {
        return map("phone", phone, "code", code);
    }

    //密码登录
    public static Map<String, String> buildLoginPass(String phone, String pass) {
        return map("phone", phone, "password", pass);
    }

    //注册
    public static Map<String, String> buildRegister(String phone, String pass, String code) {
        return map("phone", phone, "password", pass, "code", code);
    }

    //openid 查询用户
    public static Map<String, String> buildOpenId(String openId) {
        return map("openid", openId);
    }

    //微信绑定手机号
    public static Map<String, String> buildWxLogin(String nick, String openId, String photo, String phone, String code) {
        return map("userName", nick, "openid", openId, "userPhoto", photo, "phone", phone, "code", code);
    }

    //用户信息
    public static Map<String, String> buildUpInfo(int userId) {
        return map("id", userId + "");
    }

    //修改昵称
    public static Map<String, String> buildUpMsgNick(int userId, String nick) {
        return map("id", userId + "", "userName", nick);
    }

    //修改头像
    public static Map<String, String> buildUpMsgAvatar(int userId, String url) {
        return map("id", userId + "", "userPhoto", url);
    }

    //紧急联系人
    public static Map<String, String> buildSetJin(int userId, String phone, String name) {
        return map("id", userId + "", "jinji", phone, "jinjiName", name);
    }

    //修改密码
    public static Map<String, String> buildUpDataPass(String passTwo, String pass, int userId, String phone, String code) {
        return map("confirmPassword", passTwo, "password", pass, "id", userId + "", "phone", phone, "code", code);
    }

    //注销账号
    public static Map<String, String> buildLogOut(int userId) {
        return map("id", userId + "");
    }

    //意见反馈
    public static Map<String, String> buildBack(String content, int userId) {
        return map("content", content, "userId", userId + "");
    }

    //帮助问题
    public static Map<String, String> buildGetQustion(int categoryId) {
        return map("categoryId", categoryId + "");
    }

    //消息
    public static Map<String, String> buildMsgList(int userId) {
        return map("userId", userId + "");
    }

    public static Map<String, String> buildMessageDetalis(String id) {
        return map("id", id);
    }

    //已读 / 删除，ids 逗号分隔
    public static Map<String, String> buildReadMessage(String ids) {
        return map("ids", ids);
    }

    //附近司机，"经度,纬度"
    public static Map<String, String> buildDriverList(String addrIp) {
        return map("addrIp", addrIp);
    }

    //可领取的优惠劵
    public static Map<String, String> buildCouPonNew(int userId) {
        return map("userId", userId + "");
    }

    //领取优惠劵，ids 逗号分隔；领取人为当前用户
    public static Map<String, String> buildReceive(String ids) {
        return map("ids", ids, "userId", String.valueOf(ConstantUtils.getUserIds()));
    }

    //我的优惠劵
    public static Map<String, String> buildCouPon(int userId) {
        return map("userId", userId + "");
    }

    //预约订单提醒
    public static Map<String, String> buildYuYue(int userId) {
        return map("userId", userId + "");
    }

    public static Map<String, String> buildOrderInfo(int orderId) {
        return map("orderId", orderId + "");
    }

    public static Map<String, String> buildOrderList(int userId) {
        return map("userId", userId + "");
    }

    public static Map<String, String> buildCancel(int orderId, String reason) {
        return map("orderId", orderId + "", "cancelReason", reason);
    }

    public static Map<String, String> buildDelete(int orderId) {
        return map("orderId", orderId + "");
    }

    //评价，标签逗号分隔
    public static Map<String, String> buildAddPl(int orderId, int star, String content) {
        return map("orderId", orderId + "", "pinlunStar", star + "", "pinlunContent", content);
    }

    //线下结算
    public static Map<String, String> buildWan(int orderId) {
        return map("orderId", orderId + "");
    }

    //优惠劵结算，couponId 为领取记录 id
    public static Map<String, String> buildWanCou(int orderId, String jian, int couponId) {
        return map("orderId", orderId + "", "jian", jian, "couponId", couponId + "");
    }

    //投诉
    public static Map<String, String> buildOrderComplaint(int userId, int orderId, String title, String content, String photos) {
        return map("userId", userId + "", "orderId", orderId + "", "title", title, "content", content, "photos", photos);
    }

    public static Map<String, String> buildGetComPlaint(int userId) {
        return map("userId", userId + "");
    }

    //微信 access_token
    public static Map<String, String> buildGetWxToken(String code) {
        return map("appid", WEIXIN_APP_ID, "secret", WEIXIN_APP_SECRET, "code", code,
                "grant_type", "authorization_code");
    }

    //微信用户信息
    public static Map<String, String> buildGetWxInfo(String token, String openId) {
        return map("access_token", token, "openid", openId);
    }
}
