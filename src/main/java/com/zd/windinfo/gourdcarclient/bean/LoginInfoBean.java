/*
 * A read-only record of the signed-in user: identity, photo, an emergency phone, and two saved
 * places, home and company, each with two address texts and a coordinate string.
 * ConstantUtils.getUserIds reads it back from the stored JSON with GsonUtils and uses only getId.
 */
package com.zd.windinfo.gourdcarclient.bean;

/**
 * 登录用户信息. Parsed from the server's djUser / data object and kept as JSON in SP "login_info".
 * homeIp and gonsiIp are "lat,lng".
 */
public class LoginInfoBean {

    private int id;
    private String userPhone;
    private String userPhoto;
    private String userNo;
    private String userName;
    //紧急联系人电话
    private String jinji;
    //家
    private String homeAddr;
    private String homeAddr1;
    private String homeIp;
    //公司
    private String gonsiAddr;
    private String gonsiAddr1;
    private String gonsiIp;

    /**
     * An id field missing from the JSON leaves this at 0, the same value getUserIds returns when
     * nobody is signed in.
     */
    public int getId() {
        return id;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getJinji() {
        return jinji;
    }

    public String getHomeAddr() {
        return homeAddr;
    }

    public String getHomeAddr1() {
        return homeAddr1;
    }

    public String getHomeIp() {
        return homeIp;
    }

    public String getGonsiAddr() {
        return gonsiAddr;
    }

    public String getGonsiAddr1() {
        return gonsiAddr1;
    }

    public String getGonsiIp() {
        return gonsiIp;
    }
}
