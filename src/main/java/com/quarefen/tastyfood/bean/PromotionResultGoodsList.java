/*
 * Holds a list of PromotionResultGoods; it declares getList itself without implementing
 * ListEntity, and the list is null until set.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class PromotionResultGoodsList extends Entity {

	List<PromotionResultGoods> list;

	public List<PromotionResultGoods> getList() {
		return list;
	}

	public void setList(List<PromotionResultGoods> list) {
		this.list = list;
	}

	 
	 
}
