/*
 * Gathers the values an order submit or price check needs. These are the cards with their frozen
 * amounts, the coupon, point, card and real-pay amounts, the cart total, and the delivery settings
 * and coupon ids. Every member is a plain stored value, with no checks or sums between them.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class OrderPayTotalInfo {

	/**
	 * Matches the list type built by OrderPayCardWrapper.initSubmitOrderCardPayList; it stays null
	 * until setCards is called.
	 */
	private List<OrderPayCardDetailInfo> cards; // 使用礼品卡/会员卡
	private double couponPay; // 优惠码
	private double pointPay; // 积分金额
	/**
	 * Stored on its own: nothing here checks that it equals the sum of the freezeAmount values in
	 * cards.
	 */
	private double cardPay; // 礼品卡/会员卡
	private double realPay; // 账户预冻结

	private double cartMoney; // 购物车金额

	private int workStationId;// 工作站ID
	private String serviceRuleNo; // 配送服务规则
	private double normalFreight; // 常规运费
	private double minOrderAmount; // 起送价
	/**
	 * Like couponId and workStationId, an int that reads 0 when never set, since int fields
	 * default to 0.
	 */
	private int frightCouponId; // 运费券ID
	private int couponId; // 优惠券ID

	public int getWorkStationId() {
		return workStationId;
	}

	public void setWorkStationId(int workStationId) {
		this.workStationId = workStationId;
	}

	public String getServiceRuleNo() {
		return serviceRuleNo;
	}

	public void setServiceRuleNo(String serviceRuleNo) {
		this.serviceRuleNo = serviceRuleNo;
	}

	public double getNormalFreight() {
		return normalFreight;
	}

	public void setNormalFreight(double normalFreight) {
		this.normalFreight = normalFreight;
	}

	public double getMinOrderAmount() {
		return minOrderAmount;
	}

	public void setMinOrderAmount(double minOrderAmount) {
		this.minOrderAmount = minOrderAmount;
	}

	public int getFrightCouponId() {
		return frightCouponId;
	}

	public void setFrightCouponId(int frightCouponId) {
		this.frightCouponId = frightCouponId;
	}

	public int getCouponId() {
		return couponId;
	}

	public void setCouponId(int couponId) {
		this.couponId = couponId;
	}

	public List<OrderPayCardDetailInfo> getCards() {
		return cards;
	}

	public void setCards(List<OrderPayCardDetailInfo> cards) {
		this.cards = cards;
	}

	public double getCouponPay() {
		return couponPay;
	}

	public void setCouponPay(double couponPay) {
		this.couponPay = couponPay;
	}

	public double getPointPay() {
		return pointPay;
	}

	public void setPointPay(double pointPay) {
		this.pointPay = pointPay;
	}

	public double getCardPay() {
		return cardPay;
	}

	public void setCardPay(double cardPay) {
		this.cardPay = cardPay;
	}

	public double getRealPay() {
		return realPay;
	}

	public void setRealPay(double realPay) {
		this.realPay = realPay;
	}

	public double getCartMoney() {
		return cartMoney;
	}

	public void setCartMoney(double cartMoney) {
		this.cartMoney = cartMoney;
	}

}
