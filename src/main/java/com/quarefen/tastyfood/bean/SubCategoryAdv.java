/*
 * Holds an advert link for a subcategory: an int link type plus link content and picture text,
 * stored as set. This class neither interprets LinkType nor checks LinkContent against it.
 */
package com.quarefen.tastyfood.bean;

public class SubCategoryAdv {
	private int LinkType;
	private String LinkContent;
	private String LinkAdvPic;
	public int getLinkType() {
		return LinkType;
	}
	public void setLinkType(int linkType) {
		LinkType = linkType;
	}
	public String getLinkContent() {
		return LinkContent;
	}
	public void setLinkContent(String linkContent) {
		LinkContent = linkContent;
	}
	public String getLinkAdvPic() {
		return LinkAdvPic;
	}
	public void setLinkAdvPic(String linkAdvPic) {
		LinkAdvPic = linkAdvPic;
	}

}
