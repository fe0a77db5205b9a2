package com.quarefen.tastyfood.type;

/** One choice of a single-select list: its title, the id sent for it, and whether it is chosen. */
public class SingleSelectType {
	private String titel;
	private int id;
	private boolean selected;

	public SingleSelectType(String titel, int id) {
		this.titel = titel;
		this.id = id;
	}

	public String getTitel() {
		return titel;
	}

	public int getId() {
		return id;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
