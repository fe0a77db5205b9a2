/*
 * Read-only carrier for one product line of an order being submitted. Its fields have no setters
 * or constructor, so they are filled from outside and only read through getters. Price and
 * UnitPrice are doubles, so totals summed from them can carry binary rounding error.
 */
package com.quarefen.tastyfood.bean;

/**
 * A product line of the order being submitted.
 */
public class UserSubmitOrderGood extends Entity {
    private String Name;
    private int PictureId;
    private String Unit;
    /**
     * Price and UnitPrice are separate values; nothing here derives one from the other or from
     * Quantity.
     */
    private double Price;
    private double UnitPrice;
    private int Quantity;
    private boolean IsStandard;
    private boolean ShowMaxLabel;
    private String PromotionTypeName;
    private String CannotShippingReason;
    private boolean CanUseUnlimitedCoupon;
    private String CannotUseUnlimitedCouponTip;

    public String getName() {
        return Name;
    }

    public int getPictureId() {
        return PictureId;
    }

    public String getUnit() {
        return Unit;
    }

    public double getPrice() {
        return Price;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public int getQuantity() {
        return Quantity;
    }

    public boolean isStandard() {
        return IsStandard;
    }

    public boolean isShowMaxLabel() {
        return ShowMaxLabel;
    }

    public String getPromotionTypeName() {
        return PromotionTypeName;
    }

    public String getCannotShippingReason() {
        return CannotShippingReason;
    }

    public boolean getCanUseUnlimitedCoupon() {
        return CanUseUnlimitedCoupon;
    }

    public String getCannotUseUnlimitedCouponTip() {
        return CannotUseUnlimitedCouponTip;
    }
}
