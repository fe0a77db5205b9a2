/*
 * Wraps a single WxPay value. The field shares its type's name and is null on a new instance.
 */
package com.quarefen.tastyfood.bean;

public class WeiXinPayResponseNative {
    private WxPay WxPay;

    public WxPay getWxPay() {
        return WxPay;
    }

    public void setWxPay(WxPay wxPay) {
        WxPay = wxPay;
    }


}
