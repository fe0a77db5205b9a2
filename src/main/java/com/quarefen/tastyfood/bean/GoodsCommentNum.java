/*
 * Pairs a review tag name with its count.
 */
package com.quarefen.tastyfood.bean;

/**
 * 商品评价标签数目
 * 
 * 
 */
public class GoodsCommentNum extends Entity {

	private String ReflexName;
	private int ReflexNum;

	public GoodsCommentNum() {
		super();
	}

	/**
	 * Sets both fields at once. The no-argument constructor leaves the name null and the count 0.
	 */
	public GoodsCommentNum(String reflexName, int reflexNum) {
		ReflexName = reflexName;
		ReflexNum = reflexNum;
	}

	public String getReflexName() {
		return ReflexName;
	}

	public void setReflexName(String reflexName) {
		ReflexName = reflexName;
	}

	public int getReflexNum() {
		return ReflexNum;
	}

	public void setReflexNum(int reflexNum) {
		ReflexNum = reflexNum;
	}

}
