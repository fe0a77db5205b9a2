package com.quarefen.tastyfood.bean;

/**
 * The order a shop's payment code carries: the shop, the amount and where to call back.
 */
public class SHNbcShopCode extends Entity {
    private String OrderId;
    private String Amount;
    private String ExpStoreName;
    private String CallBackUrl;
    private String Sign;

    public String getOrderId() {
        return OrderId;
    }

    public String getAmount() {
        return Amount;
    }

    public String getExpStoreName() {
        return ExpStoreName;
    }

    public String getCallBackUrl() {
        return CallBackUrl;
    }

    public String getSign() {
        return Sign;
    }
}
