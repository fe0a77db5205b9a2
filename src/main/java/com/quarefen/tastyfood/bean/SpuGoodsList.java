/*
 * Holds GoodsSpu items for ListEntity. The list starts as null, so getList returns null until
 * setList runs.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class SpuGoodsList extends Entity implements ListEntity<GoodsSpu> {
	private List<GoodsSpu> list;

	@Override
	public List<GoodsSpu> getList() {
		return list;
	}

	public void setList(List<GoodsSpu> list) {
		this.list = list;
	}
}
