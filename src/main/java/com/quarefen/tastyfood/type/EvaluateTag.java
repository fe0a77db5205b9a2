package com.quarefen.tastyfood.type;

/** A review tag a buyer can pick: its text, and whether it is picked. */
public class EvaluateTag {
	private String tag;
	private boolean selected;

	public EvaluateTag() {
	}

	/** A tag the buyer writes in, picked or not. */
	public EvaluateTag(String tag, boolean selected) {
		this.tag = tag;
		this.selected = selected;
	}

	public String getTag() {
		return tag;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
