package com.quarefen.tastyfood.type;

/** A review tag a buyer can pick: its text, and whether it is picked. */
public class EvaluateTag {
	private String tag;
	private boolean selected;

	public String getTag() {
		return tag;
	}

	public boolean isSelected() {
		return selected;
	}
}
