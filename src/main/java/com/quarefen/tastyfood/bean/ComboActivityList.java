/*
 * Holds a list of ComboActivity, starting empty; getRawList and getList return the same list
 * reference.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class ComboActivityList extends Entity {
	private boolean first = true;
	private List<ComboActivity> list = new ArrayList<>();

	public List<ComboActivity> getRawList() {
		return list;
	}

	public List<ComboActivity> getList() {
		return list;
	}
}
