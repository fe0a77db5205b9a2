/*
 * Carries IsShow, ShowUrl and SospvId for one item, on top of whatever Entity supplies.
 */
package com.quarefen.tastyfood.bean;

public class ProductSource extends Entity {

	private int IsShow;
	private String ShowUrl;
	private int SospvId;

	/**
	 * This longer-named accessor pair reads and writes SospvId; no other method touches that
	 * field.
	 */
	public int getSonOrderProductVariantId() {
		return SospvId;
	}

	public void setSonOrderProductVariantId(int sonOrderProductVariantId) {
		this.SospvId = sonOrderProductVariantId;
	}

	public int getIsShow() {
		return IsShow;
	}

	public void setIsShow(int isShow) {
		this.IsShow = isShow;
	}

	public String getShowUrl() {
		return ShowUrl;
	}

	public void setShowUrl(String showUrl) {
		this.ShowUrl = showUrl;
	}

}
