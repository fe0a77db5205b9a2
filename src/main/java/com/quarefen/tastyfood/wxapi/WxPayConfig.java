/*
 * Holds the WeChat Pay app id, merchant number and API key; the result activity passes WX_APP_ID
 * to WXAPIFactory.createWXAPI.
 */
package com.quarefen.tastyfood.wxapi;

public class WxPayConfig {

    //微信支付appid
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    //微信支付商户号
    public static final String WX_PARTNER_ID = "YOUR_WX_PARTNER_ID";

    //微信支付平台上的API_KEY
    public static final String WX_API_KEY = "YOUR_WX_API_KEY";
}
