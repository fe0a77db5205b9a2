/*
 * Holds HomeFloorItem entries behind ListEntity; the list starts empty and has no setter, so
 * callers add to it in place.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeFloorItemList extends Entity implements ListEntity<HomeFloorItem>{
	private List<HomeFloorItem> list=new ArrayList<HomeFloorItem>();

	@Override
	public List<HomeFloorItem> getList() {
		return list;
	}
	
}
