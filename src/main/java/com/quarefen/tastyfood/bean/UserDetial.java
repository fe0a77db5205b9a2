/*
 * Holds a user's profile summary: avatar, nickname, money amounts, points, the Collect count,
 * grade texts and a coupon count. Each String getter returns its field through
 * StringUtils2.nullToEmpty, while the setters store whatever they are given. The String fields
 * start as empty strings. Several numbers have two getters that read the same field.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.util.StringUtils2;

public class UserDetial extends Entity {
	private String Avatar = "";
	private String Nickname = "";
	/**
	 * 余额
	 */
	private double ActiveMoney;
	/**
	 * 冻结余额
	 */
	private double ForzenMoney;
	/**
	 * 积分
	 */
	private int TotalPoint;
	/**
	 * 收藏数量
	 */
	private int Collect;
	private String GradeRatio = "";
	private String GradeVip = "";
	private String GradeName = "";

	private int CouponCount;

	public int getCouponCount() {
		return CouponCount;
	}

	/**
	 * The parameter is named couponSize, but it sets CouponCount, which is the value
	 * getCouponCount reads.
	 */
	public void setCouponCount(int couponSize) {
		CouponCount = couponSize;
	}

	public String getAvatar() {
		return StringUtils2.nullToEmpty(Avatar);
	}

	public void setAvatar(String avatar) {
		Avatar = avatar;
	}

	public String getNickname() {
		return StringUtils2.nullToEmpty(Nickname);
	}

	public void setNickname(String nickname) {
		Nickname = nickname;
	}

	/**
	 * Returns ActiveMoney, like getActiveMoney; the two always match because no separate field
	 * backs this one.
	 */
	public double getBalance() {
		return ActiveMoney;
	}

	public double getActiveMoney() {
		return ActiveMoney;
	}

	public void setActiveMoney(double activeMoney) {
		ActiveMoney = activeMoney;
	}

	/**
	 * Reads ForzenMoney, the same as getForzenMoney.
	 */
	public double getFreeze() {
		return ForzenMoney;
	}

	public double getForzenMoney() {
		return ForzenMoney;
	}

	public void setForzenMoney(double forzenMoney) {
		ForzenMoney = forzenMoney;
	}

	/**
	 * Reads TotalPoint, the same as getTotalPoint, so setTotalPoint changes the result of both.
	 */
	public int getIntegration() {
		return TotalPoint;
	}

	public int getTotalPoint() {
		return TotalPoint;
	}

	public void setTotalPoint(int totalPoint) {
		TotalPoint = totalPoint;
	}

	public int getCollect() {
		return Collect;
	}

	public void setCollect(int collect) {
		Collect = collect;
	}

	public String getGradeRatio() {
		return StringUtils2.nullToEmpty(GradeRatio);
	}

	public void setGradeRatio(String gradeRatio) {
		GradeRatio = gradeRatio;
	}

	public String getGradeVip() {
		return StringUtils2.nullToEmpty(GradeVip);
	}

	public void setGradeVip(String gradeVip) {
		GradeVip = gradeVip;
	}

	public String getGradeName() {
		return StringUtils2.nullToEmpty(GradeName);
	}

	public void setGradeName(String gradeName) {
		GradeName = gradeName;
	}
}
