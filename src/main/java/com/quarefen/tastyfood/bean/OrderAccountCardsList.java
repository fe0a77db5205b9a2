/*
 * Wraps OrderAccountCards in SourceData, which starts empty; getList returns that same list, not a
 * copy.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderAccountCardsList extends Entity implements
		ListEntity<OrderAccountCards> {

	private List<OrderAccountCards> SourceData = new ArrayList<OrderAccountCards>();

	@Override
	public List<OrderAccountCards> getList() {
		return SourceData;
	}
}
