/*
 * Read-only price record: price and per-period price as strings, a picture URL, a delete flag and
 * an int type; no setters are declared.
 */
package com.quarefen.tastyfood.bean;

public class NewPrice2 {

	private String Price;
	private String UnitPeriodPrice;
	private String PicUrl;

	private boolean Delete;
	private int Type;

	public String getPrice() {
		return Price;
	}

	public String getUnitPeriodPrice() {
		return UnitPeriodPrice;
	}

	public String getPicUrl() {
		return PicUrl;
	}

	public boolean isDelete() {
		return Delete;
	}

	public int getType() {
		return Type;
	}
}
