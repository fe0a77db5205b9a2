/*
 * Holds the same shipping and minimum-order values as OrderMinNFrightInfo, but with lowercase
 * field names and boolean getters named isSatisfyMinOrderLimit and isFreeShipping. Every member is
 * a plain stored value with no logic.
 */
package com.quarefen.tastyfood.bean;

public class OrderPayFrightInfo {

	// 运费描述信息
	private String maxTip;
	private String serviceRuleNo; // 配送服务规则

	/**
	 * Stored as given: nothing here compares minOrderAmount with an order total to set this flag.
	 */
	private boolean satisfyMinOrderLimit;
	private double minOrderAmount;
	private boolean freeShipping;
	private double freeShippingAmount;
	/**
	 * Set independently of freeShippingAmount and freeShipping; this class does not derive one
	 * from the others.
	 */
	private double freeShippingAmountDiff;
	/**
	 * Defaults to 0.0 until setOrderFright is called, like the other double fields.
	 */
	private double orderFright;

	public boolean isSatisfyMinOrderLimit() {
		return satisfyMinOrderLimit;
	}

	public void setSatisfyMinOrderLimit(boolean satisfyMinOrderLimit) {
		this.satisfyMinOrderLimit = satisfyMinOrderLimit;
	}

	public double getMinOrderAmount() {
		return minOrderAmount;
	}

	public void setMinOrderAmount(double minOrderAmount) {
		this.minOrderAmount = minOrderAmount;
	}

	public boolean isFreeShipping() {
		return freeShipping;
	}

	public void setFreeShipping(boolean freeShipping) {
		this.freeShipping = freeShipping;
	}

	public double getFreeShippingAmount() {
		return freeShippingAmount;
	}

	public void setFreeShippingAmount(double freeShippingAmount) {
		this.freeShippingAmount = freeShippingAmount;
	}

	public double getFreeShippingAmountDiff() {
		return freeShippingAmountDiff;
	}

	public void setFreeShippingAmountDiff(double freeShippingAmountDiff) {
		this.freeShippingAmountDiff = freeShippingAmountDiff;
	}

	public double getOrderFright() {
		return orderFright;
	}

	public void setOrderFright(double orderFright) {
		this.orderFright = orderFright;
	}

	public String getServiceRuleNo() {
		return serviceRuleNo;
	}

	public void setServiceRuleNo(String serviceRuleNo) {
		this.serviceRuleNo = serviceRuleNo;
	}

	public String getMaxTip() {
		return maxTip;
	}

	public void setMaxTip(String maxTip) {
		this.maxTip = maxTip;
	}

}
