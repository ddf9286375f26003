package com.zd.windinfo.gourdcarclient.bean;

/**
 * 用户优惠券 (COUPONLIST rows). id is the coupon record id; the coupon itself is in djCoupons,
 * whose fields are all Strings because they go straight into TextViews.
 */
public class CouPonListModel {

    private int id;
    private DjCouponsBean djCoupons;

    public int getId() {
        return id;
    }

    public DjCouponsBean getDjCoupons() {
        return djCoupons;
    }

    /**
     * 优惠券.
     */
    public static class DjCouponsBean {

        //减免金额
        private String jian;
        private String name;
        private String endTime;
        private String remark;

        public String getJian() {
            return jian;
        }

        public String getName() {
            return name;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRemark() {
            return remark;
        }
    }
}
