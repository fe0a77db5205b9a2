/*
 * Wraps a list of GoodsServices behind the ListEntity contract; getList returns null until
 * SourceData is filled.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class GoodsServicesList extends Entity implements ListEntity<GoodsServices> {

	private List<GoodsServices> SourceData;

	public GoodsServicesList() {
		super();
	}

	@Override
	public List<GoodsServices> getList() {
		return SourceData;
	}

}
