package com.quarefen.tastyfood.bean;

/**
 * A payment the user made in a shop with the shop's payment code.
 */
public class UserShopNbcOrder extends Entity {
    private int OrderId;
    private String ExpStoreName;
    private double Amount;
    private String CreateTime;

    public int getOrderId() {
        return OrderId;
    }

    public String getExpStoreName() {
        return ExpStoreName;
    }

    public double getAmount() {
        return Amount;
    }

    public String getCreateTime() {
        return CreateTime;
    }
}
