package com.quarefen.tastyfood.type;

/** A residential compound in an XiaoquResponse list. */
public class Xiaoqu2 {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
