package com.quarefen.tastyfood.type;

import java.util.ArrayList;

/** A delivery date: its date, weekday, distance from today ("今天", "明天") and its periods. */
public class OrderTime {
	private String date;
	private String week;
	private String relativetoday;
	private ArrayList<OrderTimePeriod> periodlist = new ArrayList<OrderTimePeriod>();

	public String getDate() {
		return date;
	}

	public String getWeek() {
		return week;
	}

	public String getRelativetoday() {
		return relativetoday;
	}

	public ArrayList<OrderTimePeriod> getPeriodlist() {
		return periodlist;
	}
}
