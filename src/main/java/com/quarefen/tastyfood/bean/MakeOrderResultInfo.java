/*
 * Carries the outcome of submitting an order: the order's numeric id and guid, a tip, an error
 * message and whether payment is still required.
 */
package com.quarefen.tastyfood.bean;

public class MakeOrderResultInfo {
	private String message; // 提交订单错误时，返回的错误提示信息
	private String orderGuid;
	private String tip;
	private boolean needPay;// 订单是否需要支付
	/**
	 * Primitive long, so it reads 0 when the result never set it.
	 */
	private long orderId;
	
	
	public long getOrderId() {
		return orderId;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getOrderGuid() {
		return orderGuid;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public boolean isNeedPay() {
		return needPay;
	}

	public void setNeedPay(boolean needPay) {
		this.needPay = needPay;
	}

}
