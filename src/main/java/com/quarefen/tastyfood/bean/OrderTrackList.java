/*
 * Wraps a list of OrderTrack entries for ListEntity; getList returns the field as stored, or null
 * if it is unset.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class OrderTrackList extends Entity implements ListEntity<OrderTrack>{

	private List<OrderTrack> list;

	@Override
	public List<OrderTrack> getList() {
		return list;
	}
}
