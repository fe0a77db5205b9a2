/*
 * Holds a compensation coupon's id, batch id and name; the ids read as 0 and the name as null when
 * unset.
 */
package com.quarefen.tastyfood.bean;

public class RorCCouponCompensate {
    private int CouponId;
    private int CouponBatchId;
    private String CouponName;

    public int getCouponId() {
        return CouponId;
    }

    public void setCouponId(int couponId) {
        CouponId = couponId;
    }

    public int getCouponBatchId() {
        return CouponBatchId;
    }

    public void setCouponBatchId(int couponBatchId) {
        CouponBatchId = couponBatchId;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String couponName) {
        CouponName = couponName;
    }
}
