package com.quarefen.tastyfood.type;

/** The latest track step of an order: its message and time. */
public class OrderDetialNewTrack {
	private String message;
	private String time;

	public String getMessage() {
		return message;
	}

	public String getTime() {
		return time;
	}
}
