/*
 * Groups one order's detail: its info record, its list of goods and a track record. The fields are
 * package-private with no defaults, so each is null until its setter runs, and getters return the
 * stored reference.
 */
package com.quarefen.tastyfood.type;

import java.util.List;

public class OrderDetialNew {
	OrderDetialNewInfo mOrderDetialNewInfo;
	List<OrderDetialNewGood> goodList;
	OrderDetialNewTrack mOrderDetialNewTrack;

	public OrderDetialNewInfo getmOrderDetialNewInfo() {
		return mOrderDetialNewInfo;
	}

	public void setmOrderDetialNewInfo(OrderDetialNewInfo mOrderDetialNewInfo) {
		this.mOrderDetialNewInfo = mOrderDetialNewInfo;
	}

	public List<OrderDetialNewGood> getGoodList() {
		return goodList;
	}

	public void setGoodList(List<OrderDetialNewGood> goodList) {
		this.goodList = goodList;
	}

	public OrderDetialNewTrack getmOrderDetialNewTrack() {
		return mOrderDetialNewTrack;
	}

	public void setmOrderDetialNewTrack(
			OrderDetialNewTrack mOrderDetialNewTrack) {
		this.mOrderDetialNewTrack = mOrderDetialNewTrack;
	}

}
