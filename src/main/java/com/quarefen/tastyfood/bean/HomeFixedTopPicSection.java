/*
 * Holds one top picture section of the home page as a name, a subname, a show-title flag and a
 * content string, each read and written through plain accessors.
 */
package com.quarefen.tastyfood.bean;

public class HomeFixedTopPicSection{

	private String Name;
	private String SubName;
	private boolean IsShowTitle;
	private String Content;
	
	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getSubName() {
		return SubName;
	}

	public void setSubName(String subName) {
		SubName = subName;
	}

	public boolean isShowTitle() {
		return IsShowTitle;
	}

	public void setShowTitle(boolean showTitle) {
		IsShowTitle = showTitle;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

}
