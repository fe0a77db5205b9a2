/*
 * Wraps the home floors so that ListEntity consumers reach them through getList.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class HomeFloorList extends Entity implements ListEntity<HomeFloor> {

	private List<HomeFloor> Floors;

	@Override
	public List<HomeFloor> getList() {

		return Floors;
	}

}
