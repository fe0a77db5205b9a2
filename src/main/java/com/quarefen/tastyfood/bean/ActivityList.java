/*
 * Wraps a list of Activity entries behind ListEntity; the list starts empty, and setList stores
 * the given list itself in its place.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class ActivityList extends Entity implements ListEntity<Activity>{
	private List<Activity> activity=new ArrayList<Activity>();
	public List<Activity> getList() {
		return this.activity;
	}
	public void setList(List<Activity> activity) {
		this.activity = activity;
	}
}
