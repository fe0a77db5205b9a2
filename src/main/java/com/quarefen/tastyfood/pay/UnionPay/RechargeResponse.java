/*
 * A plain holder with one public string field, tn, and no behavior.
 */
package com.quarefen.tastyfood.pay.UnionPay;

/**
 * 银联充值请求反回数据
 * 
 *
 */
public class RechargeResponse {
    public String tn;
}
