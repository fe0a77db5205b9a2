/*
 * Holds jump details as one object: a mark code, a source string, a cookbook name, a commodity
 * rank and a track page number, each read and written through plain accessors.
 */
package com.quarefen.tastyfood.bean;

public class JsJumpInfo {
	private String markCode;

	private String from;

	private String originalCookbookName;

	/**
	 * commodityRank and trackPage are plain ints that read 0 until set.
	 */
	private int commodityRank;

	private int trackPage;

	public int getTrackPage() {
		return trackPage;
	}

	public void setTrackPage(int trackPage) {
		this.trackPage = trackPage;
	}

	public int getCommodityRank() {
		return commodityRank;
	}

	public void setCommodityRank(int commodityRank) {
		this.commodityRank = commodityRank;
	}

	public String getOriginalCookbookName() {
		return originalCookbookName;
	}

	public void setOriginalCookbookName(String originalCookbookName) {
		this.originalCookbookName = originalCookbookName;
	}

	public String getMarkCode() {
		return markCode;
	}

	public void setMarkCode(String markCode) {
		this.markCode = markCode;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

}
