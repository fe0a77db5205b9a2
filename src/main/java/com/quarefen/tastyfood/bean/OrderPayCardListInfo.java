/*
 * Exposes a list of OrderPayCardInfo through ListEntity.getList.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderPayCardListInfo implements ListEntity<OrderPayCardInfo> {

	/**
	 * Starts empty, so getList does not return null unless setList is given null.
	 */
	private List<OrderPayCardInfo> SourceData = new ArrayList<OrderPayCardInfo>();

	@Override
	public List<OrderPayCardInfo> getList() {
		return SourceData;
	}

	public void setList(List<OrderPayCardInfo> list) {
		SourceData = list;
	}

}
