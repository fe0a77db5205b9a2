/*
 * Carries a coupon's deduction figures, the amounts it is tied to, and LessTime held as a long;
 * all are plain fields with accessors and no checks.
 */
package com.quarefen.tastyfood.bean;

public class CouponUseInfo {
    // 优惠券最大抵扣金额
    private double Amout;
    // 优惠券抵扣所需要的金额
    private double CanUseMoney;

    // 优惠券所绑定的金额
    private double LimitMoney;
    // 剩余多少将享受到礼金
    private long LessTime;

    /**
     * The accessor names keep the field's spelling, Amout.
     */
    public double getAmout() {
        return Amout;
    }

    public void setAmout(double amout) {
        Amout = amout;
    }

    public double getCanUseMoney() {
        return CanUseMoney;
    }

    public void setCanUseMoney(double canUseMoney) {
        CanUseMoney = canUseMoney;
    }

    public double getLimitMoney() {
        return LimitMoney;
    }

    public void setLimitMoney(double limitMoney) {
        LimitMoney = limitMoney;
    }

    public long getLessTime() {
        return LessTime;
    }

    public void setLessTime(long lessTime) {
        LessTime = lessTime;
    }
}
