/*
 * Pairs a coupon list with a separately stored TotalCount that can differ from the list size.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class UserOfflineCouponList extends Entity implements ListEntity<OfflineUserCoupon>{

	private int TotalCount;
	/**
	 * Starts as an empty ArrayList, so getList returns that same mutable list rather than null.
	 */
	private List<OfflineUserCoupon> SourceData = new ArrayList<>();

	public int getTotalCount() {
		return TotalCount;
	}

	public void setTotalCount(int totalCount) {
		TotalCount = totalCount;
	}

	@Override
	public List<OfflineUserCoupon> getList() {
		return SourceData;
	}
}
