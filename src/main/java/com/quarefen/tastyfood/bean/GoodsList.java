/*
 * Holds one page of Goods results, with paging data, brand and category lists, a recommend code
 * and a suggestion string. getList and setList work on SourceData, while Products is a second list
 * with its own accessors. Nothing is computed here.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodsList extends Entity implements ListEntity<Goods> {
	// "new" "price" "default" "sales"
	public final static String DEFAULT = "default";
	public final static String PRICE = "price";
	public final static String NEW = "new";
	public final static String SALES = "sales";

	private List<String> Brands;
	private List<CategoryDetail> Categories;
	/**
	 * TotalPages, TotalCount and HasNextPage are stored as set, not derived from SourceData, so
	 * they can differ from the size of that list.
	 */
	private int TotalPages;
	private int TotalCount;
	private boolean HasNextPage;
	private String RecommendCode;
	/**
	 * Public and starts empty. setList can replace it, even with null, and getList then returns
	 * null.
	 */
	public List<Goods> SourceData = new ArrayList<Goods>();

	public String getRecommendCode() {
		return RecommendCode;
	}

	public void setRecommendCode(String recommendCode) {
		RecommendCode = recommendCode;
	}

	public boolean isHasNextPage() {
		return HasNextPage;
	}

	public void setHasNextPage(boolean hasNextPage) {
		HasNextPage = hasNextPage;
	}

	public List<CategoryDetail> getCategories() {
		return Categories;
	}

	public void setCategories(List<CategoryDetail> categories) {
		Categories = categories;
	}

	public List<String> getBrands() {
		return Brands;
	}

	public void setBrands(List<String> brands) {
		Brands = brands;
	}

	public int getTotalPages() {
		return TotalPages;
	}

	public void setTotalPages(int totalPages) {
		TotalPages = totalPages;
	}

	public int getTotalCount() {
		return TotalCount;
	}

	public void setTotalCount(int totalCount) {
		TotalCount = totalCount;
	}

	public void setList(List<Goods> list) {
		this.SourceData = list;
	}

	public List<Goods> getList() {
		return this.SourceData;
	}

	/**
	 * Has package access, so classes in this package can use Suggest without its accessors.
	 */
	String Suggest;

	public String getSuggest() {
		return Suggest;
	}

	public void setSuggest(String suggest) {
		Suggest = suggest;
	}

	/**
	 * Separate from SourceData: setProducts and setList change different fields, and getList reads
	 * SourceData, not this list.
	 */
	private List<Goods> Products = new ArrayList<Goods>();

	public List<Goods> getProducts() {
		return Products;
	}

	public void setProducts(List<Goods> products) {
		Products = products;
	}

}
