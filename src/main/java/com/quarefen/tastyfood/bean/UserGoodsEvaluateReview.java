/*
 * Holds the text fields of a single review, each a String with a plain getter and setter. No value
 * is parsed, checked or defaulted, so every field declared here is null until set.
 */
package com.quarefen.tastyfood.bean;

public class UserGoodsEvaluateReview extends Entity{
	
	/**
	 * Flag-like and id fields such as this one are Strings, so any comparison or numeric use
	 * happens in the caller.
	 */
	private String IsDelete;
	private String Pro_quality;
	private String OrderId;
	private String CustomerId;
	private String ProductVariantId;
	private String ReflexContext;
	
	public String getProductVariantId() {
		return ProductVariantId;
	}
	public void setProductVariantId(String productVariantId) {
		ProductVariantId = productVariantId;
	}
	public String getOrderId() {
		return OrderId;
	}
	public void setOrderId(String orderId) {
		OrderId = orderId;
	}
	public String getPro_quality() {
		return Pro_quality;
	}
	public void setPro_quality(String pro_quality) {
		Pro_quality = pro_quality;
	}
	public String getCustomerId() {
		return CustomerId;
	}
	public void setCustomerId(String customerId) {
		CustomerId = customerId;
	}
	public String getIsDelete() {
		return IsDelete;
	}
	public void setIsDelete(String isDelete) {
		IsDelete = isDelete;
	}
	public String getReflexContext() {
		return ReflexContext;
	}
	public void setReflexContext(String reflexContext) {
		ReflexContext = reflexContext;
	}

}
