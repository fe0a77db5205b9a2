/*
 * Carries two strings, an out-trade number and a pre-sign string, each read back exactly as its
 * setter stored it and null until set.
 */
package com.quarefen.tastyfood.bean;

public class BoCPayBean {

	private String OutTradeNo;
	private String PreSignStr;

	public void setOutTradeNo(String OutTradeNo) {
		this.OutTradeNo = OutTradeNo;
	}

	public void setPreSignStr(String PreSignStr) {
		this.PreSignStr = PreSignStr;
	}

	public String getOutTradeNo() {
		return OutTradeNo;
	}

	public String getPreSignStr() {
		return PreSignStr;
	}
}
