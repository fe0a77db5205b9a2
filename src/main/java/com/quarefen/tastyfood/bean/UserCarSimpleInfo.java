/*
 * Holds cart totals: the total amount, the discount and the amount still needed for free shipping,
 * plus a flag for direct ordering.
 */
package com.quarefen.tastyfood.bean;

/**
 * 用户购物信息，包括总价、优惠金额和免运费所需金额
 */
public class UserCarSimpleInfo {

	private double TotalAmt;
	private double DiscountAmt;
	private double FreeShippingNeedAmt;

	// 此订单是否直接提交，而非放入购物车
	private boolean makeOrderDriect = false;

	/**
	 * This constructor leaves makeOrderDriect false.
	 */
	public UserCarSimpleInfo(double _TotalAmt, double _DiscountAmt,
			double _FreeShippingNeedAmt) {
		this.TotalAmt = _TotalAmt;
		this.DiscountAmt = _DiscountAmt;
		this.FreeShippingNeedAmt = _FreeShippingNeedAmt;
	}

	public UserCarSimpleInfo(double _TotalAmt, double _DiscountAmt,
			double _FreeShippingNeedAmt, boolean _makeOrderDriect) {
		this.TotalAmt = _TotalAmt;
		this.DiscountAmt = _DiscountAmt;
		this.FreeShippingNeedAmt = _FreeShippingNeedAmt;
		this.makeOrderDriect = _makeOrderDriect;
	}

	/**
	 * Moves needMinus from the free-shipping gap into the total, so their sum is unchanged. For
	 * example, a gap of 30 and a total of 70 with needMinus 10 become 20 and 80. Nothing stops at
	 * zero: with needMinus 40 the gap becomes -10.
	 */
	public void downFreeShippingNeedAmt(double needMinus) {
		this.FreeShippingNeedAmt = this.FreeShippingNeedAmt - needMinus;
		this.TotalAmt = this.TotalAmt + needMinus;
	}

	public double getTotalAmt() {
		return TotalAmt;
	}

	public void setTotalAmt(double totalAmt) {
		TotalAmt = totalAmt;
	}

	public double getDiscountAmt() {
		return DiscountAmt;
	}

	public void setDiscountAmt(double discountAmt) {
		DiscountAmt = discountAmt;
	}

	public double getFreeShippingNeedAmt() {
		return FreeShippingNeedAmt;
	}

	public void setFreeShippingNeedAmt(double freeShippingNeedAmt) {
		FreeShippingNeedAmt = freeShippingNeedAmt;
	}

	public boolean isMakeOrderDriect() {
		return makeOrderDriect;
	}

	public void setMakeOrderDriect(boolean makeOrderDriect) {
		this.makeOrderDriect = makeOrderDriect;
	}

}
