package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The second-level categories of the selected first-level category, each with its small
 * categories; empty until filled.
 */
public class SubCategoryList extends Entity implements ListEntity<SubCategory> {

	private List<SubCategory> list = new ArrayList<>();

	@Override
	public List<SubCategory> getList() {
		return list;
	}
}
