/*
 * Exposes return entries through ListEntity. The list starts empty and is returned directly, so a
 * caller that adds to it changes this object.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class UserReturnList extends Entity implements ListEntity<UserReturn>{

	public final static String CATALOG_CHANGE = "change";
	public final static String CATALOG_RETURN = "return";
	
	private List<UserReturn> info = new ArrayList<>();

	@Override
	public List<UserReturn> getList() {
		return info;
	}
}
