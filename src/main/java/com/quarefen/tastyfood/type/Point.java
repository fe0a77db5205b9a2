package com.quarefen.tastyfood.type;

/** A record of the point history: its time (seconds), type (1 gained, else spent), points, remark and order. */
public class Point {

	private String time;
	private int type;
	private int num;
	private String remark;
	private int order_id;

	public String getTime() {
		return time;
	}

	public int getType() {
		return type;
	}

	public int getNum() {
		return num;
	}

	public String getRemark() {
		return remark;
	}

	public int getOrder_id() {
		return order_id;
	}
}
