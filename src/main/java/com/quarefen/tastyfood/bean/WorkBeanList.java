/*
 * Wraps a WorkBean list so it can be handled as a ListEntity.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class WorkBeanList extends Entity implements ListEntity<WorkBean> {
	

	/**
	 * Starts as an empty ArrayList, so getList returns a list unless setList stores null.
	 */
	private List<WorkBean> list = new ArrayList<WorkBean>();
	

	@Override
	public List<WorkBean> getList() {
		return list;
	}
	

	public void setList(List<WorkBean> list) {
		this.list = list;
	}
	
}
