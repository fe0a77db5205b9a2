/*
 * Holds the single tn string returned for an order payment.
 */
package com.quarefen.tastyfood.type;

/**
 * 订单支付!
 */
public class RechargeResponse {
	public String tn;
}
