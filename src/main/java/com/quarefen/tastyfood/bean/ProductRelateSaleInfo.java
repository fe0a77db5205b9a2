/*
 * Pairs a list of ProductRecommendList entries with one ProductSortRank object. Both are null
 * until their setters run, and the getters hand back the same references that were stored.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class ProductRelateSaleInfo {

	private List<ProductRecommendList> productRecommendList;
	private ProductSortRank productSortRank;

	public List<ProductRecommendList> getProductRecommendList() {
		return productRecommendList;
	}

	public void setProductRecommendList(
			List<ProductRecommendList> productRecommendList) {
		this.productRecommendList = productRecommendList;
	}

	public ProductSortRank getProductSortRank() {
		return productSortRank;
	}

	public void setProductSortRank(ProductSortRank productSortRank) {
		this.productSortRank = productSortRank;
	}

}
