package com.quarefen.tastyfood.type;

/** The whole-cart discount of a cart group: the group's total price after it. */
public class UserCartActivityAllPrice {
	private double totalPrice;

	public double getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}
}
