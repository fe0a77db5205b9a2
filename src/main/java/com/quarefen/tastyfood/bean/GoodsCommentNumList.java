/*
 * Exposes a list of GoodsCommentNum entries through ListEntity.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价标签数目列表
 * 
 * 
 */
public class GoodsCommentNumList extends Entity implements
		ListEntity<GoodsCommentNum> {

	/**
	 * Starts empty, so getList returns a list unless setList is given null; setList stores the
	 * reference it is given.
	 */
	private List<GoodsCommentNum> list = new ArrayList<GoodsCommentNum>();

	@Override
	public List<GoodsCommentNum> getList() {
		return list;
	}

	public void setList(List<GoodsCommentNum> list) {
		this.list = list;
	}

}
