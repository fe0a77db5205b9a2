package com.quarefen.tastyfood.type;

/** A first-level goods category of the sort tab; selected marks the one whose second level is shown. */
public class Category {

	private int id;
	private String name;
	private String image;
	private boolean selected;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
