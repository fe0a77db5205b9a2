/*
 * Holds a single tag's text in an Entity subtype, with a plain getter and setter.
 */
package com.quarefen.tastyfood.bean;

public class UserGoodsEvaluateTag extends Entity {
	private String TabContext;

	public String getTabContext() {
		return TabContext;
	}

	public void setTabContext(String tabContext) {
		TabContext = tabContext;
	}
}
