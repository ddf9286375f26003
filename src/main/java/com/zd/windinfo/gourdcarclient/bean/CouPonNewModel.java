/*
 * A read-only record of one claimable coupon: its id, its name and its relief amount kept as text.
 */
package com.zd.windinfo.gourdcarclient.bean;

/**
 * 可领取的优惠券 (COUPONLQ data).
 */
public class CouPonNewModel {

    private int id;
    //减免金额
    private String jian;
    private String name;

    public int getId() {
        return id;
    }

    public String getJian() {
        return jian;
    }

    public String getName() {
        return name;
    }
}
