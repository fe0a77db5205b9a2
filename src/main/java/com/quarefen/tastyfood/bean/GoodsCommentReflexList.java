/*
 * Exposes GoodsCommentReflex entries through ListEntity, with a total count.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * 商品评价回复列表
 */
public class GoodsCommentReflexList extends Entity implements
		ListEntity<GoodsCommentReflex> {

	/**
	 * Has no initializer and no setter, so getList returns null unless the field is filled by some
	 * means other than this class's methods.
	 */
	private List<GoodsCommentReflex> SourceData;
	private int TotalCount;

	@Override
	public List<GoodsCommentReflex> getList() {
		return SourceData;
	}

	public int getTotalCount() {
		return TotalCount;
	}

	public void setTotalCount(int totalCount) {
		TotalCount = totalCount;
	}
}
