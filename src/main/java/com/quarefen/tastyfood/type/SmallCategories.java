/*
 * Holds one small category's id, name and picture URL as plain getter and setter pairs, with no
 * validation.
 */
package com.quarefen.tastyfood.type;

/**
 * 二级分类
 * 
 * 
 */
public class SmallCategories {

	private int SCategoryId;
	private String SCategoryName;
	/**
	 * The URL is kept as given and is not parsed or checked.
	 */
	private String PictureUrl;

	public String getPictureUrl() {
		return PictureUrl;
	}

	public void setPictureUrl(String pictureUrl) {
		PictureUrl = pictureUrl;
	}

	public String getSCategoryName() {
		return SCategoryName;
	}

	public void setSCategoryName(String sCategoryName) {
		SCategoryName = sCategoryName;
	}

	public int getSCategoryId() {
		return SCategoryId;
	}

	public void setSCategoryId(int sCategoryId) {
		SCategoryId = sCategoryId;
	}

}
