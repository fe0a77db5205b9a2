package com.quarefen.tastyfood.type;

import java.util.ArrayList;

/** Answer of GetShippingTime and of the promotion choice: the delivery dates offered ("list"). */
public class OrderTimeRespone {
	private ArrayList<OrderTime> list = new ArrayList<OrderTime>();

	public ArrayList<OrderTime> getList() {
		return list;
	}
}
