/*
 * Holds one tag text string, public and also reachable through accessors.
 */
package com.quarefen.tastyfood.bean;

public class GoodsCommentTag extends Entity {

	public String TabContext;

	public String getTabContext() {
		return TabContext;
	}

	public void setTabContext(String tabContext) {
		TabContext = tabContext;
	}

}
