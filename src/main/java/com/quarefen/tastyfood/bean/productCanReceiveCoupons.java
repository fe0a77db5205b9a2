/*
 * Holds one coupon's data for a product: batch id and batch, name, amount, minimum spend, limit
 * type with limit ids, source and category types, use time, and two received-state flags. No
 * method computes anything; each accessor returns or stores its field directly, and the
 * package-private fields can also be reached from the same package.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class productCanReceiveCoupons {

	double Amount;
	/**
	 * LimitType and LimitIds are stored independently; nothing here checks that they agree.
	 */
	int LimitType;
	/**
	 * CouponBatchId and CouponBatch are two separate strings with separate accessors.
	 */
	String CouponBatchId;
	String CouponBatch;
	String CouponName;
	public String getCouponBatch() {
		return CouponBatch;
	}

	public void setCouponBatch(String couponBatch) {
		CouponBatch = couponBatch;
	}

	/**
	 * Only stored and returned; no comparison against an order total happens here.
	 */
	double LimitMinMoney;

	public boolean isReceived() {
		return Received;
	}

	public void setReceived(boolean received) {
		Received = received;
	}

	boolean Received;

	public boolean isCanReceive() {
		return CanReceive;
	}

	public void setCanReceive(boolean canReceive) {
		CanReceive = canReceive;
	}

	public String getUseTime() {
		return UseTime;
	}

	public void setUseTime(String useTime) {
		UseTime = useTime;
	}

	String UseTime;
	String SourceType;
	String CategorysType;

	/**
	 * The explicit false matches Java's default, so isCanReceive returns false until
	 * setCanReceive(true) is called.
	 */
	boolean CanReceive = false;

	List<Integer> LimitIds;

	public List<Integer> getLimitIds() {
		return LimitIds;
	}

	public void setLimitIds(List<Integer> limitIds) {
		LimitIds = limitIds;
	}

	public int getLimitType() {
		return LimitType;
	}

	public void setLimitType(int limitType) {
		LimitType = limitType;
	}

	public String getCouponBatchId() {
		return CouponBatchId;
	}

	public void setCouponBatchId(String couponBatchId) {
		CouponBatchId = couponBatchId;
	}

	public double getAmount() {
		return Amount;
	}

	public void setAmount(double amount) {
		Amount = amount;
	}

	public double getLimitMinMoney() {
		return LimitMinMoney;
	}

	public void setLimitMinMoney(double limitMinMoney) {
		LimitMinMoney = limitMinMoney;
	}

	public String getSourceType() {
		return SourceType;
	}

	public void setSourceType(String sourceType) {
		SourceType = sourceType;
	}

	public String getCategorysType() {
		return CategorysType;
	}

	public void setCategorysType(String categorysType) {
		CategorysType = categorysType;
	}

	public String getCouponName() {
		return CouponName;
	}

	public void setCouponName(String couponName) {
		CouponName = couponName;
	}
}
