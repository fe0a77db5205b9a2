/*
 * Pairs a PrePay result with its trade number; fields are package-private, so same-package code
 * can skip the accessors.
 */
package com.quarefen.tastyfood.bean;

public class WxPay {

	PrePay prepay;
	public PrePay getPrepay() {
		return prepay;
	}
	public void setPrepay(PrePay prepay) {
		this.prepay = prepay;
	}
	public String getTradeno() {
		return tradeno;
	}
	public void setTradeno(String tradeno) {
		this.tradeno = tradeno;
	}
	String tradeno;
}
