/*
 * Wraps a list of ProductSource items behind the ListEntity contract.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class ProductSourceList extends Entity implements
		ListEntity<ProductSource> {

	/**
	 * Starts as an empty ArrayList, so getList returns a non-null list until setList replaces it,
	 * possibly with null.
	 */
	private List<ProductSource> ProductSources = new ArrayList<ProductSource>();

	@Override
	public List<ProductSource> getList() {
		return ProductSources;
	}

	public void setList(List<ProductSource> ProductSources) {
		this.ProductSources = ProductSources;
	}

}
