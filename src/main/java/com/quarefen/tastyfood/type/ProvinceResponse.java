/*
 * Wraps the province list for an address picker.
 */
package com.quarefen.tastyfood.type;

import java.util.ArrayList;

/**
 * 收货地址:省市区
 * 
 * 
 */
public class ProvinceResponse {
	private ArrayList<Province> list;

	public ArrayList<Province> getList() {
		// Each call builds a new list with a placeholder at index 0, ahead of the real provinces.
		Province p = new Province();
		p.setName("--请选择省份--");
		ArrayList<Province> mlist = new ArrayList<Province>();
		mlist.add(0, p);
		mlist.addAll(list);
		return mlist;
	}

	public void setList(ArrayList<Province> list) {
		this.list = list;
	}
}
