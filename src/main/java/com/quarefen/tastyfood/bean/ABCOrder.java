package com.quarefen.tastyfood.bean;

/**
 * The ABC bank order the server opens for a payment: its trade number and the bank's request data.
 */
public class ABCOrder extends Entity {
    private String TradeNo;
    private String RespData;

    public String getTradeNo() {
        return TradeNo;
    }

    public String getRespData() {
        return RespData;
    }
}
