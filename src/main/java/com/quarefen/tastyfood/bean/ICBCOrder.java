/*
 * Holds a payment order result as three strings: response data, a trade number and a transaction
 * time, with the time kept as an unparsed digit string.
 */
package com.quarefen.tastyfood.bean;

public class ICBCOrder {

	private String respData;
	private String tradeNo;
	private String trxTime;// "20160229110123", //交易发生时间

	public String getTrxTime() {
		return trxTime;
	}

	public void setTrxTime(String trxTime) {
		this.trxTime = trxTime;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public String getRespData() {
		return respData;
	}

	public void setRespData(String respData) {
		this.respData = respData;
	}

}
