package com.quarefen.tastyfood.bean;

/**
 * The server's answer when a China Merchants Bank payment is opened.
 */
public class CMBPayResponseNative extends Entity {
    private String TradeNo;
    private CMBPayRespData RespData;

    public String getTradeNo() {
        return TradeNo;
    }

    public CMBPayRespData getRespData() {
        return RespData;
    }
}
