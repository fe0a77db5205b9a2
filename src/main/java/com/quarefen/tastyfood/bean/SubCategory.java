/*
 * Describes a second-level category: its parent category id, its meta keywords and the
 * SmallSubCategory children under it. All of these are read and written through plain accessors.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class SubCategory extends Entity {
	private int ParentCategoryId;
	private String MetaKeywords;
	private List<SmallSubCategory> SmallCategories = new ArrayList<SmallSubCategory>();

	public int getParentCategoryId() {
		return ParentCategoryId;
	}

	public void setParentCategoryId(int parentCategoryId) {
		ParentCategoryId = parentCategoryId;
	}

	public String getMetaKeywords() {
		return MetaKeywords;
	}

	public void setMetaKeywords(String metaKeywords) {
		MetaKeywords = metaKeywords;
	}

	public List<SmallSubCategory> getSmallCategories() {
		return SmallCategories;
	}

	/**
	 * Replaces the initially empty child list with the caller's list itself, so passing null here
	 * makes getSmallCategories return null.
	 */
	public void setSmallCategories(List<SmallSubCategory> smallCategories) {
		SmallCategories = smallCategories;
	}
}
