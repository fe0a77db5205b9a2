package com.quarefen.tastyfood.type;

/** One step of an order's or a return's track: when, and what happened. */
public class TrackOrderInfo {
	private String time;
	private String status;

	public String getTime() {
		return time;
	}

	public String getStatus() {
		return status;
	}
}
