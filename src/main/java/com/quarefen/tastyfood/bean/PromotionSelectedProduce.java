/*
 * Groups the ProductAddCartNew entries chosen under one tag position. The position is an int that
 * reads 0 when unset, and the list is stored and returned as is.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class PromotionSelectedProduce {
	
	int TagPostion;
	List<ProductAddCartNew> selectProducts;
	
	
	public int getTagPostion() {
		return TagPostion;
	}
	public void setTagPostion(int tagPostion) {
		TagPostion = tagPostion;
	}
	public List<ProductAddCartNew> getSelectProducts() {
		return selectProducts;
	}
	public void setSelectProducts(List<ProductAddCartNew> selectProducts) {
		this.selectProducts = selectProducts;
	}
	

}
