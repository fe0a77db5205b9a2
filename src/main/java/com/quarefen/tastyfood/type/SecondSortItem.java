/*
 * Describes a second-level category: its parent category id, its meta keywords and the list of
 * small categories under it.
 */
package com.quarefen.tastyfood.type;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级分类
 * 
 * 
 */
public class SecondSortItem {
	private int ParentCategoryId;
	private String MetaKeywords;
	List<SmallCategories> list;
	/**
	 * Starts with an empty list, so getList returns null only if setList is passed null.
	 */
	public SecondSortItem() {
		list = new ArrayList<SmallCategories>();
	}
	public String getMetaKeywords() {
		return MetaKeywords;
	}

	public void setMetaKeywords(String metaKeywords) {
		MetaKeywords = metaKeywords;
	}

	public int getParentCategoryId() {
		return ParentCategoryId;
	}

	public void setParentCategoryId(int parentCategoryId) {
		ParentCategoryId = parentCategoryId;
	}

	public List<SmallCategories> getList() {
		return list;
	}

	public void setList(List<SmallCategories> list) {
		this.list = list;
	}
}
