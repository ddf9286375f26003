/*
 * One row of the user's complaint list: its review status, the service reply, the complaint text
 * and photos, and the order it concerns. The nested order reuses OrderInfo.DjOrderDriverBean, so
 * the driver is reached as getDjOrder().getDjOrderDriver().getDjDriver(), and any link in that
 * chain is null when the reply lacks it.
 */
package com.zd.windinfo.gourdcarclient.bean;

/**
 * 我的投诉 (MYCOMPLAINTLIST rows). status 0 = reviewing; photos is "[]" or a comma list of URLs.
 */
public class MyComplaint {

    private int status;
    //客服处理结果
    private String chuli;
    private String content;
    private String title;
    private String createTime;
    /**
     * Check for "[]" before splitting on commas; splitting "[]" gives the one entry "[]", not an
     * empty list.
     */
    private String photos;
    private DjOrderBean djOrder;

    public int getStatus() {
        return status;
    }

    public String getChuli() {
        return chuli;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPhotos() {
        return photos;
    }

    public DjOrderBean getDjOrder() {
        return djOrder;
    }

    /**
     * 被投诉的订单.
     */
    public static class DjOrderBean {

        private String orderNo;
        private String startAddr;
        private String endAddr;
        private OrderInfo.DjOrderDriverBean djOrderDriver;

        public String getOrderNo() {
            return orderNo;
        }

        public String getStartAddr() {
            return startAddr;
        }

        public String getEndAddr() {
            return endAddr;
        }

        public OrderInfo.DjOrderDriverBean getDjOrderDriver() {
            return djOrderDriver;
        }
    }
}
