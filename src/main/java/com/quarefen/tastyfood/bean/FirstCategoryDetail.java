/*
 * Pairs one CategoryAd with a list of CategoryDetail children; the field CategoryAd shares its
 * type's name, and the accessors return the stored references without copying.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class FirstCategoryDetail {
	private CategoryAd CategoryAd;
	private List<CategoryDetail> Children;
	public CategoryAd getCategoryAd() {
		return CategoryAd;
	}
	public void setCategoryAd(CategoryAd categoryAd) {
		CategoryAd = categoryAd;
	}
	public List<CategoryDetail> getChildren() {
		return Children;
	}
	public void setChildren(List<CategoryDetail> children) {
		Children = children;
	}
}
