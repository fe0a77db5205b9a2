/*
 * Bean for a flash-sale block: three strings and a list of HomeFlash items, each read and written
 * through a plain getter and setter.
 */
package com.quarefen.tastyfood.type;

import java.util.ArrayList;

public class HomeFlashSale {
	private String CurrentSale;
	private String MoreSale;
	private String message;
	/**
	 * Package-private, so code in the same package can reach it without the accessors; it stays
	 * null until set.
	 */
	ArrayList<HomeFlash> list;
	public String getCurrentSale() {
		return CurrentSale;
	}
	public void setCurrentSale(String currentSale) {
		CurrentSale = currentSale;
	}
	public String getMoreSale() {
		return MoreSale;
	}
	public void setMoreSale(String moreSale) {
		MoreSale = moreSale;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public ArrayList<HomeFlash> getList() {
		return list;
	}
	public void setList(ArrayList<HomeFlash> list) {
		this.list = list;
	}
}
