package com.quarefen.tastyfood.type;

import java.util.List;

/** One page of goods (the goods-list requests' answer): {"list": [Product]}. */
public class ProductListResponse {
	List<Product> list;

	public List<Product> getList() {
		return list;
	}
}
