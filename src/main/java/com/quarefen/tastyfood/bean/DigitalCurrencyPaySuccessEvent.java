package com.quarefen.tastyfood.bean;

/**
 * Posted when a digital currency payment is confirmed paid.
 */
public class DigitalCurrencyPaySuccessEvent extends Entity {
    private String TradeNo;

    public DigitalCurrencyPaySuccessEvent(String tradeNo) {
        this.TradeNo = tradeNo;
    }

}
