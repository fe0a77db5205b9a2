/*
 * Entity carrying one string, the tip text for an order that cannot be cancelled.
 */
package com.quarefen.tastyfood.bean;

public class OrderCannotCancelTip extends Entity {

	private String CannotCancelOrderTip;

	public String getCannotCancelOrderTip() {
		return CannotCancelOrderTip;
	}

	public void setCannotCancelOrderTip(String cannotCancelOrderTip) {
		CannotCancelOrderTip = cannotCancelOrderTip;
	}
}
