/*
 * Pairs one order number with the goods grouped under it. UserEvaluateGoodsList.getList fills both
 * and keeps appending to the same list object.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class UserEvaluateGoodsOrder {
	private String OrderNumber;
	private List<UserEvaluateGoods> list;

	public List<UserEvaluateGoods> getList() {
		return list;
	}

	public String getOrderNumber() {
		return OrderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		OrderNumber = orderNumber;
	}

	public void setList(List<UserEvaluateGoods> list) {
		this.list = list;
	}

}
