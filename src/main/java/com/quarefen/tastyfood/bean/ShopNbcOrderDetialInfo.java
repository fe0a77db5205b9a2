package com.quarefen.tastyfood.bean;

/**
 * The head of a store (scan-to-pay) order: when it was made, its number and what was paid.
 */
public class ShopNbcOrderDetialInfo extends Entity {

    private String CreatedOnUtc;
    private String OrderNumber;
    private double RealPayOrderTotal;

    public String getCreatedOnUtc() {
        return CreatedOnUtc;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public double getRealPayOrderTotal() {
        return RealPayOrderTotal;
    }
}
