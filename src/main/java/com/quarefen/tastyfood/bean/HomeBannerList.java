/*
 * Exposes HomeBanner items through ListEntity; a new instance's list starts empty, not null.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;

public class HomeBannerList extends Entity implements ListEntity<HomeBanner> {

	private ArrayList<HomeBanner> list = new ArrayList<>();

	public HomeBannerList() {
		super();
	}

	@Override
	public ArrayList<HomeBanner> getList() {
		return list;
	}

}
