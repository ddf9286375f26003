package com.zd.windinfo.gourdcarclient.bean;

/**
 * 司机信息, nested in an order's djOrderDriver. score and ordernum stay Strings because callers
 * test them with TextUtils.isEmpty.
 */
public class DjDriver {

    //头像
    private String touxiang;
    //姓
    private String xs;
    //车牌
    private String carno;
    //车型
    private String carxinhao;
    //车颜色
    private String caryanse;
    private String score;
    private String orderCount;
    private String ordernum;
    private String phone;

    public String getTouxiang() {
        return touxiang;
    }

    public String getXs() {
        return xs;
    }

    public String getCarno() {
        return carno;
    }

    public String getCarxinhao() {
        return carxinhao;
    }

    public String getCaryanse() {
        return caryanse;
    }

    public String getScore() {
        return score;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public String getPhone() {
        return phone;
    }
}
