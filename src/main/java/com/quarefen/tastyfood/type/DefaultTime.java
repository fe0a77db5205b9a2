package com.quarefen.tastyfood.type;

/** The checkout's default shipping time, from GetDefaultOrderInfo: the value MakeOrder sends and the text shown for it. */
public class DefaultTime {

	private String ShippingTime;
	private String ShippingTimeDesc;

	public String getShippingTime() {
		return ShippingTime;
	}

	public String getShippingTimeDesc() {
		return ShippingTimeDesc;
	}
}
