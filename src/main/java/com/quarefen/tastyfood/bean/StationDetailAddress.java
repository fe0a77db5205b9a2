/*
 * Holds a detail address and a work station id as plain strings; unlike most beans here, it does
 * not extend Entity.
 */
package com.quarefen.tastyfood.bean;

public class StationDetailAddress {
	private String DetailAddress;
	private String WorkStationId;

	public String getDetailAddress() {
		return DetailAddress;
	}

	public void setDetailAddress(String detailAddress) {
		DetailAddress = detailAddress;
	}

	public String getWorkStationId() {
		return WorkStationId;
	}

	public void setWorkStationId(String workStationId) {
		WorkStationId = workStationId;
	}

	/**
	 * Joins the fields without quoting, giving for example {DetailAddress:Gate 2,WorkStationId:7},
	 * and a null field prints as null.
	 */
	@Override
	public String toString() {
		return "{" + "DetailAddress:" + DetailAddress + "," + "WorkStationId:"
				+ WorkStationId + "}";
	}
}
