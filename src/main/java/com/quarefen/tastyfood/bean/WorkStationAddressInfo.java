/*
 * Same id and address pair as WorkStationAddress, but extending Entity; the setters assign
 * capitalized fields, which the lowercase parameters do not shadow.
 */
package com.quarefen.tastyfood.bean;

public class WorkStationAddressInfo extends Entity {



	private int WorkStationId;
	private String WorkStationAddress;

	public int getWorkStationId() {
		return WorkStationId;
	}

	public void setWorkStationId(int workStationId) {
		WorkStationId = workStationId;
	}

	public String getWorkStationAddress() {
		return WorkStationAddress;
	}

	public void setWorkStationAddress(String workStationAddress) {
		WorkStationAddress = workStationAddress;
	}





}
