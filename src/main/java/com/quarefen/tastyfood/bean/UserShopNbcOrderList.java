/*
 * Wraps a list of orders for ListEntity. The list starts empty, but setList stores whatever
 * reference it gets, including null, and getList returns it directly.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class UserShopNbcOrderList extends Entity implements ListEntity<UserShopNbcOrder>{

	private List<UserShopNbcOrder> sourceData = new ArrayList<>();

	@Override
	public List<UserShopNbcOrder> getList() {
		return sourceData;
	}

	public void setList(List<UserShopNbcOrder> l) {
		sourceData = l;
	}
}
