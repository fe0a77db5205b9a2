/*
 * Holds one coupon batch: its ids, the coupon name, two money thresholds, a time message, and the
 * limit type with the ids it limits to. Every field is a plain value read and written through
 * accessors, with no checks and no derived values.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class CouponBatchInfo {
    /** 优惠券Id */
    private int CouponId;
    /** 优惠券批次Id */
    private int CouponBatchId;
    /** 优惠劵使用限制金额 */
    private double LimitMoney;
    /** 可使用优惠劵的条件 */
    private double CanUseMoney;
    /** 优惠券名称 */
    private String CouponName;

    /** 参与活动类型 */
    private int LimitType;
    /** 参与活动的商品 */
    private List<Integer> LimitIds;
    /** 时间信息 */
    private String TimeMessage;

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

    /**
     * Money values are stored as doubles; nothing here rounds them or checks LimitMoney against
     * CanUseMoney.
     */
    public double getLimitMoney() {
        return LimitMoney;
    }

    public void setLimitMoney(double limitMoney) {
        LimitMoney = limitMoney;
    }

    public double getCanUseMoney() {
        return CanUseMoney;
    }

    public void setCanUseMoney(double canUseMoney) {
        CanUseMoney = canUseMoney;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String couponName) {
        CouponName = couponName;
    }

    public String getTimeMessage() {
        return TimeMessage;
    }

    public void setTimeMessage(String timeMessage) {
        TimeMessage = timeMessage;
    }

    public int getLimitType() {
        return LimitType;
    }

    public void setLimitType(int limitType) {
        LimitType = limitType;
    }

    /**
     * Returns the stored list itself, which is null until setLimitIds is called, so edits made
     * through it change this object.
     */
    public List<Integer> getLimitIds() {
        return LimitIds;
    }

    public void setLimitIds(List<Integer> limitIds) {
        LimitIds = limitIds;
    }
}
