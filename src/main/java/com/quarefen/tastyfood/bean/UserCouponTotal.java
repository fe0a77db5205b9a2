package com.quarefen.tastyfood.bean;

/**
 * How many coupons a tab of the invoice/coupon pages holds.
 */
public class UserCouponTotal extends Entity {
    private int Index;
    private int Count;

    public int getIndex() {
        return Index;
    }

    public int getCount() {
        return Count;
    }

    public UserCouponTotal(int index, int count) {
        this.Index = index;
        this.Count = count;
    }
}
