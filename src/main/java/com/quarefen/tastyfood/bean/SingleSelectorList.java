/*
 * Holds SingleSelector options for ListEntity. The list starts empty, and setList swaps in the
 * caller's list as given, null included.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选选择器
 */
public class SingleSelectorList extends Entity implements ListEntity<SingleSelector>{
	private List<SingleSelector> list = new ArrayList<SingleSelector>();

	@Override
	public List<SingleSelector> getList() {
		return list;
	}
	public void setList(List<SingleSelector> list) {
		this.list = list;
	}
}
