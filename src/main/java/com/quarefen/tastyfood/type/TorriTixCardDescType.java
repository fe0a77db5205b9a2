package com.quarefen.tastyfood.type;

/** One line of the card's description: its text, and the span from start to end shown in red (0, 0: none). */
public class TorriTixCardDescType {

	private String str;
	private int start;
	private int end;

	public TorriTixCardDescType(String str, int start, int end) {
		this.str = str;
		this.start = start;
		this.end = end;
	}

	public String getStr() {
		return str;
	}

	public int getStart() {
		return start;
	}

	public int getEnd() {
		return end;
	}
}
