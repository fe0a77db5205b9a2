/*
 * Plain holder for two strings, AppPayRequest and OutTradeNo, each with a getter and setter;
 * unlike most beans here, it extends nothing.
 */
package com.quarefen.tastyfood.bean;

/**
 * 支付宝下单后服务器返回的结果集
 */
public class AppPayAli {
    private String AppPayRequest;
    /**
     * 服务器生成的支付单号
     */
    private String OutTradeNo;

    public String getOutTradeNo() {
        return OutTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        OutTradeNo = outTradeNo;
    }

    public String getAppPayRequest() {
        return AppPayRequest;
    }

    public void setAppPayRequest(String appPayRequest) {
        AppPayRequest = appPayRequest;
    }
}
