/*
 * Holds one page of goods listing results along with the brand names, category details, suggestion
 * text and subtitle that accompany it. The goods themselves are exposed through the ListEntity
 * contract via getList. The four string constants are sort keys kept beside the data.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodsListNew  extends Entity implements ListEntity<Goods> {
	public static final String DEFAULT = "default";//综合排序
	public static final String SALES = "sales";//销售数量
	public static final String PRICE = "price";//价格
	public static final String NEW = "new";//新品

	public  void setHasNextPage(boolean hasNextPage){

	}
	public  void setTotalCount(int totalCount){}
	public  void setTotalPages(int totalPages){}

	private List<String> Brands;
	private List<CategoryDetail> Categories;
	private int totalPages;
	private int totalCount;
	private boolean hasNextPage;

	/**
	 * 商品列表
	 * */
	private List<Goods> sourceData=new ArrayList<Goods>();


	String Suggest;

	private String SubTitle;
	//二级页商品分类标题
	public String getSubTitle(){
		return SubTitle;
	}
	public void setSubTitle(String s){
		SubTitle=s;
	}
	public boolean isHasNextPage(){
		return hasNextPage;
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
		return totalPages;
	}

	public int getTotalCount() {
		return totalCount;
	}

	/**
	 * Stores the given list reference itself, replacing the initial empty list, so later changes
	 * to the caller's list show through getList, and passing null makes getList return null.
	 */
	public void setList(List<Goods> list){this.sourceData=list;}

	/**
	 * A fresh instance returns an empty ArrayList here rather than null, because sourceData is
	 * initialized at declaration.
	 */
	@Override
	public List<Goods> getList() {
		return sourceData;
	}

	public String getSuggest() {
		return Suggest;
	}

	public void setSuggest(String suggest) {
		Suggest = suggest;
	}

}
