package com.quarefen.tastyfood.bean;

/**
 * A coupon offered for an order's payment: whether it can be used and whether it is chosen.
 */
public class OrderPayCouponInfo extends Entity {

    private boolean CanUse;
    private boolean Checked;
    private double Amount;

    public boolean isCanUse() {
        return CanUse;
    }

    public boolean isChecked() {
        return Checked;
    }

    /** The amount the coupon takes off the order. */
    public double getAmount() {
        return Amount;
    }
}
