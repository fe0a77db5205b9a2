/*
 * Wraps a list of NewMenberActivity entries in a field named List, which Java keeps apart from the
 * List type by context.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class NewMenberActivityList {
	List<NewMenberActivity> List;

	public List<NewMenberActivity> getList() {
		return List;
	}

	public void setList(List<NewMenberActivity> list) {
		List = list;
	}

}
