/*
 * Comment record for a goods item. Every field, including ids, counts and times, is a public
 * String that starts null, so callers parse numbers themselves and check for null. Each field can
 * be written directly or through its setter, and both routes change the same value.
 */
package com.quarefen.tastyfood.bean;

public class GoodsCommentInfo extends Entity {
	/**
	 * Num is text, so sorting or comparing it as a string orders "10" before "9".
	 */
	public String Num;
	public String OrderProductReviewId;
	/**
	 * CreateTime and ShippingTime are stored as raw strings; no date format is checked here.
	 */
	public String CreateTime;
	public String CustomerId;
	public String TrueName;
	public String CustomerFace;
	public String Phone;
	/**
	 * Pro_quantity is a string, not an int; convert it before any arithmetic.
	 */
	public String Pro_quantity;
	public String ShippingTime;
	/**
	 * Context holds the comment text itself, and nothing here limits its length.
	 */
	public String Context;
	public String OrderId;

	public String getNum() {
		return Num;
	}

	public void setNum(String num) {
		Num = num;
	}

	public String getOrderProductReviewId() {
		return OrderProductReviewId;
	}

	public void setOrderProductReviewId(String orderProductReviewId) {
		OrderProductReviewId = orderProductReviewId;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public String getCustomerId() {
		return CustomerId;
	}

	public void setCustomerId(String customerId) {
		CustomerId = customerId;
	}

	public String getTrueName() {
		return TrueName;
	}

	public void setTrueName(String trueName) {
		TrueName = trueName;
	}

	public String getCustomerFace() {
		return CustomerFace;
	}

	public void setCustomerFace(String customerFace) {
		CustomerFace = customerFace;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public String getPro_quantity() {
		return Pro_quantity;
	}

	public void setPro_quantity(String pro_quantity) {
		Pro_quantity = pro_quantity;
	}

	public String getShippingTime() {
		return ShippingTime;
	}

	public void setShippingTime(String shippingTime) {
		ShippingTime = shippingTime;
	}

	public String getContext() {
		return Context;
	}

	public void setContext(String context) {
		Context = context;
	}

	public String getOrderId() {
		return OrderId;
	}

	public void setOrderId(String orderId) {
		OrderId = orderId;
	}

}
