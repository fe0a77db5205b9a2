package com.quarefen.tastyfood.type;

/** A province in a ProvinceResponse list. */
public class Province {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
