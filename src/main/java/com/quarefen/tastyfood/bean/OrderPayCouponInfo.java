package com.quarefen.tastyfood.bean;

/**
 * A coupon offered for an order's payment: whether it can be used and whether it is chosen.
 */
public class OrderPayCouponInfo extends Entity {

    private boolean CanUse;
    private boolean Checked;

    public boolean isCanUse() {
        return CanUse;
    }

    public boolean isChecked() {
        return Checked;
    }
}
