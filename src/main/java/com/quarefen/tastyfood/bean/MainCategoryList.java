package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The first-level categories of the category tab, as the server lists them under "list".
 */
public class MainCategoryList extends Entity implements ListEntity<MainCategory> {

	private List<MainCategory> list = new ArrayList<>();

	@Override
	public List<MainCategory> getList() {
		return list;
	}
}
