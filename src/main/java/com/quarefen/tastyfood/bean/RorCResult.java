/*
 * Carries the amount, points and coupon id and name for one result; the amount is a double, unset
 * numbers read as 0 and the name as null.
 */
package com.quarefen.tastyfood.bean;

/**
 * A：审核完成返回信息。
 * C：取消申请返回信息。
 */
public class RorCResult {
    private double Amount;
    private int Point;
    private int CouponId;
    private String CouponName;


    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public int getCouponId() {
        return CouponId;
    }

    public void setCouponId(int couponId) {
        CouponId = couponId;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String couponName) {
        CouponName = couponName;
    }
}
