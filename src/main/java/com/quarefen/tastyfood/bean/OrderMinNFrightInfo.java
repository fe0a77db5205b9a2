/*
 * Carries the minimum-order and shipping-fee figures for an order as plain stored fields with
 * getters and setters and no logic between them. It holds the same eight values as
 * OrderPayFrightInfo, but its field names are capitalised and its boolean getters are spelled
 * isIsX.
 */
package com.quarefen.tastyfood.bean;

public class OrderMinNFrightInfo {

	// 运费描述信息
	private String MaxTip;
	private String ServiceRuleNo;

	/**
	 * The boolean getters keep the field's Is prefix, which gives isIsSatisfyMinOrderLimit and
	 * isIsFreeShipping. Renaming a field or its accessors also changes the JavaBean property name.
	 */
	private boolean IsSatisfyMinOrderLimit;
	private double MinOrderAmount;
	private boolean IsFreeShipping;
	private double FreeShippingAmount;
	/**
	 * Stored as set: nothing in this class derives it from FreeShippingAmount or keeps the two in
	 * step.
	 */
	private double FreeShippingAmountDiff;
	private double OrderFright;

	public String getMaxTip() {
		return MaxTip;
	}

	public void setMaxTip(String maxTip) {
		MaxTip = maxTip;
	}

	public String getServiceRuleNo() {
		return ServiceRuleNo;
	}

	public void setServiceRuleNo(String serviceRuleNo) {
		ServiceRuleNo = serviceRuleNo;
	}

	public boolean isIsSatisfyMinOrderLimit() {
		return IsSatisfyMinOrderLimit;
	}

	public void setIsSatisfyMinOrderLimit(boolean isSatisfyMinOrderLimit) {
		IsSatisfyMinOrderLimit = isSatisfyMinOrderLimit;
	}

	public double getMinOrderAmount() {
		return MinOrderAmount;
	}

	public void setMinOrderAmount(double minOrderAmount) {
		MinOrderAmount = minOrderAmount;
	}

	public boolean isIsFreeShipping() {
		return IsFreeShipping;
	}

	public void setIsFreeShipping(boolean isFreeShipping) {
		IsFreeShipping = isFreeShipping;
	}

	public double getFreeShippingAmount() {
		return FreeShippingAmount;
	}

	public void setFreeShippingAmount(double freeShippingAmount) {
		FreeShippingAmount = freeShippingAmount;
	}

	public double getFreeShippingAmountDiff() {
		return FreeShippingAmountDiff;
	}

	public void setFreeShippingAmountDiff(double freeShippingAmountDiff) {
		FreeShippingAmountDiff = freeShippingAmountDiff;
	}

	public double getOrderFright() {
		return OrderFright;
	}

	public void setOrderFright(double orderFright) {
		OrderFright = orderFright;
	}

}
