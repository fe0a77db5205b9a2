/*
 * Holds a list of OrderRedPacketInfo records; the list is null until setList is called.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class OrderRedPacketList {

	private List<OrderRedPacketInfo> list;

	public List<OrderRedPacketInfo> getList() {
		return list;
	}

	public void setList(List<OrderRedPacketInfo> list) {
		this.list = list;
	}

}
