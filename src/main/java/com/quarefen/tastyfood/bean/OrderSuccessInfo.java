/*
 * Carries an order's numeric id, a message, an OrderGuid string and a NeedPay flag through plain
 * accessors; each field keeps its Java default (0, null or false) until its setter runs.
 */
package com.quarefen.tastyfood.bean;

public class OrderSuccessInfo extends Entity {
	private long OrderId;
	private String Message;
	private String OrderGuid;
	private boolean NeedPay;

	public long getOrderId() {
		return OrderId;
	}

	public void setOrderId(long orderId) {
		OrderId = orderId;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public String getOrderGuid() {
		return OrderGuid;
	}

	public void setOrderGuid(String orderGuid) {
		OrderGuid = orderGuid;
	}

	public boolean isNeedPay() {
		return NeedPay;
	}

	public void setNeedPay(boolean needPay) {
		NeedPay = needPay;
	}
}
