/*
 * Stores an order guid and a show flag, with the flag's getter named isIsShow.
 */
package com.quarefen.tastyfood.bean;

public class OrderRedPacketInfo {
	private String OrderGuid;

	private boolean IsShow;

	public String getOrderGuid() {
		return OrderGuid;
	}

	public void setOrderGuid(String orderGuid) {
		OrderGuid = orderGuid;
	}

	public boolean isIsShow() {
		return IsShow;
	}

	public void setIsShow(boolean isShow) {
		IsShow = isShow;
	}

}
