/*
 * Plain Entity holding membership status values: a usable coupon count, several boolean flags, an
 * end time kept as an unparsed string, and a saved-money amount.
 */
package com.quarefen.tastyfood.bean;

public class MaxMemberInfo extends Entity {

	private int CanUseCouponCount;
	private boolean MaxMark;
	/**
	 * Kept as a String, so any date parsing or formatting is left to callers.
	 */
	private String EndTime;
	private boolean IsExperience;
	private boolean IsGetCoupon;
	private double SaveMoney;

	public int getCanUseCouponCount() {
		return CanUseCouponCount;
	}

	public void setCanUseCouponCount(int CanUseCouponCount) {
		this.CanUseCouponCount = CanUseCouponCount;
	}

	public boolean isMaxMark() {
		return MaxMark;
	}

	public void setMaxMark(boolean MaxMark) {
		this.MaxMark = MaxMark;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String EndTime) {
		this.EndTime = EndTime;
	}

	/**
	 * The getter keeps the Is prefix of its field, giving isIsExperience here and isIsGetCoupon
	 * below.
	 */
	public boolean isIsExperience() {
		return IsExperience;
	}

	public void setIsExperience(boolean IsExperience) {
		this.IsExperience = IsExperience;
	}

	public boolean isIsGetCoupon() {
		return IsGetCoupon;
	}

	public void setIsGetCoupon(boolean IsGetCoupon) {
		this.IsGetCoupon = IsGetCoupon;
	}

	public double getSaveMoney() {
		return SaveMoney;
	}

	public void setSaveMoney(double SaveMoney) {
		this.SaveMoney = SaveMoney;
	}
}
