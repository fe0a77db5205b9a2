/*
 * Holds a can-pay flag, a message and a refresh flag as plain stored values.
 */
package com.quarefen.tastyfood.bean;

public class OrderOnLineCanPay {

	private boolean CanPay;
	private String Message;
	private boolean NeedFresh;
	
	public boolean isCanPay() {
		return CanPay;
	}
	public void setCanPay(boolean canPay) {
		CanPay = canPay;
	}
	public String getMessage() {
		return Message;
	}
	public void setMessage(String message) {
		Message = message;
	}
	/**
	 * Unlike isCanPay, this boolean getter uses the get prefix.
	 */
	public boolean getNeedFresh() {
		return NeedFresh;
	}
	public void setNeedFresh(boolean needFresh) {
		NeedFresh = needFresh;
	}

}
