/*
 * One read-only row of the order list, with enough to draw a list item and the id that opens the
 * order's details.
 */
package com.zd.windinfo.gourdcarclient.bean;

/**
 * 订单列表 (ORDERLIST rows). orderStatus and type as in OrderInfo.
 */
public class OrderListNewModel {

    /**
     * The order id, the key for fetching that order's full details.
     */
    private int id;
    private int orderStatus;
    private int type;
    private String startAddr;
    private String endAddr;
    private String createTime;

    public int getId() {
        return id;
    }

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

    public String getCreateTime() {
        return createTime;
    }
}
