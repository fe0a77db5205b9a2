/*
 * Groups the flash sale products with a recommend code and a remaining-time counter that teardown
 * calls count down.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

import unnamed.TearDownListener;

public class HomeFlashSaleList extends Entity implements
		ListEntity<HomeFlashSale>, TearDownListener {

	private List<HomeFlashSale> Products;
	private String RecommendCode;
	/**
	 * 剩余时间
	 */
	private int LeftTime;

	public String getRecommendCode() {
		return RecommendCode;
	}

	public void setRecommendCode(String recommendCode) {
		RecommendCode = recommendCode;
	}

	public int getLeftTime() {
		return LeftTime;
	}

	public void setLeftTime(int leftTime) {
		LeftTime = leftTime;
	}

	@Override
	public List<HomeFlashSale> getList() {

		return Products;
	}

	/**
	 * Decrements only while the value is above 1, so the counter stops at 1: 3 becomes 2, then 1,
	 * then stays at 1.
	 */
	@Override
	public void onTearDown() {
		if (LeftTime > 1) {

			LeftTime--;
		}
	}

}
