package com.quarefen.tastyfood.bean;

/**
 * The coupon a web page asks to show goods for: its id and batch.
 */
public class CouponInfo extends Entity {
    private Integer CouponId;
    private Integer CouponBatch;

    public Integer getCouponId() {
        return CouponId;
    }

    public void setCouponId(Integer value) {
        this.CouponId = value;
    }

    public Integer getCouponBatch() {
        return CouponBatch;
    }

    public void setCouponBatch(Integer value) {
        this.CouponBatch = value;
    }
}
