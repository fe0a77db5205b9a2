/*
 * Top-level home page data: the floor information, split into fixed and configured floors, plus
 * the list of home tabs.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class HomeInfo {
	
	
	private HomeFloorInfo FloorInfo;
	
	private List<SubTab> HomeTabInfos;

	public List<SubTab> getHomeTabInfos() {
		return HomeTabInfos;
	}

	public void setHomeTabInfos(List<SubTab> homeTabInfos) {
		HomeTabInfos = homeTabInfos;
	}

	public HomeFloorInfo getFloorInfo() {
		return FloorInfo;
	}

	public void setFloorInfo(HomeFloorInfo floorInfo) {
		FloorInfo = floorInfo;
	}
	

}
