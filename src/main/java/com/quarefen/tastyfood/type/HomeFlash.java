package com.quarefen.tastyfood.type;

/** A flash sale of the home page: status 1 running, 2 coming (time is its countdown), 3 over. */
public class HomeFlash {
	private int status;
	private long time;

	public int getStatus() {
		return status;
	}

	public long getTime() {
		return time;
	}
}
