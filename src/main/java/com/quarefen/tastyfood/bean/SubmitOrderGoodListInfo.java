/*
 * Exposes an order's line items through getList, which has no setter or initializer, so a new
 * instance returns null.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class SubmitOrderGoodListInfo implements ListEntity<SubmitOrderGoodInfo> {

	private List<SubmitOrderGoodInfo> list;

	@Override
	public List<SubmitOrderGoodInfo> getList() {
		return list;
	}

}
