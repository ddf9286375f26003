package com.zd.windinfo.gourdcarclient.bean;

import java.util.List;

/**
 * 订单详情 (ORDERINFO data). startIp, endIp and sijiweizhi are "lng,lat"; each entry of points is
 * a JSON string with a "location" of "lng,lat".
 */
public class OrderInfo {

    //-1 取消 0 派单中 1 已接单 2 司机到达 3 行程中 4 到达终点 5 已支付 6 完成
    private int orderStatus;
    //0 立即 1 预约
    private int type;
    private String startAddr;
    private String endAddr;
    private String startTime;
    private String startIp;
    private String endIp;
    private String mileageNum;
    //司机位置
    private String sijiweizhi;
    //隐私号
    private String yinsiphone;
    //0 未评论
    private int pinlunStatus;
    private float pinlunStar;
    private String pinlunContent;
    //轨迹点
    private List<String> points;
    private DjOrderDriverBean djOrderDriver;

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getType() {
        return type;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartIp() {
        return startIp;
    }

    public String getEndIp() {
        return endIp;
    }

    public String getMileageNum() {
        return mileageNum;
    }

    public String getSijiweizhi() {
        return sijiweizhi;
    }

    public String getYinsiphone() {
        return yinsiphone;
    }

    public int getPinlunStatus() {
        return pinlunStatus;
    }

    public float getPinlunStar() {
        return pinlunStar;
    }

    public String getPinlunContent() {
        return pinlunContent;
    }

    public List<String> getPoints() {
        return points;
    }

    public DjOrderDriverBean getDjOrderDriver() {
        return djOrderDriver;
    }

    /**
     * 接单司机, wraps the driver record.
     */
    public static class DjOrderDriverBean {

        private DjDriver djDriver;

        public DjDriver getDjDriver() {
            return djDriver;
        }
    }
}
