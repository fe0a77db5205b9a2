/*
 * Holds the home page floors in two separate lists, one of fixed floors and one of configured
 * floors, each read and replaced whole through its getter and setter.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class HomeFloorInfo {
	
	private List<FixedHomeFloor> FixedHomeFloors;
	private List<ConfigHomeFloor> ConfigHomeFloors;
	
	public List<FixedHomeFloor> getFixedHomeFloors() {
		return FixedHomeFloors;
	}
	public void setFixedHomeFloors(List<FixedHomeFloor> fixedHomeFloors) {
		FixedHomeFloors = fixedHomeFloors;
	}
	public List<ConfigHomeFloor> getConfigHomeFloors() {
		return ConfigHomeFloors;
	}
	public void setConfigHomeFloors(List<ConfigHomeFloor> configHomeFloors) {
		ConfigHomeFloors = configHomeFloors;
	}

}
