/*
 * Collects the payment choices sent with an order: city, chosen coupon id, point, card and coupon
 * flags, a work station id, and a list of card payment values.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class SubmitOrderPayInfo {
	private String city;
	private int couponId;
	private boolean points;
	private boolean useCard;
	private boolean useCoupon;
	private int workStationId;
	private List<Integer> cardPayPres;

	/**
	 * Before any setter runs, couponId is -1 rather than 0, and cardPayPres is an empty ArrayList,
	 * so callers can add to it without a null check. The booleans start false, and city and
	 * workStationId start at null and 0.
	 */
	public SubmitOrderPayInfo() {
		couponId = -1;
		cardPayPres = new ArrayList<Integer>();
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public int getCouponId() {
		return couponId;
	}

	public void setCouponId(int couponId) {
		this.couponId = couponId;
	}

	public boolean isPoints() {
		return points;
	}

	public void setPoints(boolean points) {
		this.points = points;
	}

	public boolean isUseCard() {
		return useCard;
	}

	public void setUseCard(boolean useCard) {
		this.useCard = useCard;
	}

	public boolean isUseCoupon() {
		return useCoupon;
	}

	public void setUseCoupon(boolean useCoupon) {
		this.useCoupon = useCoupon;
	}

	public int getWorkStationId() {
		return workStationId;
	}

	public void setWorkStationId(int workStationId) {
		this.workStationId = workStationId;
	}

	public List<Integer> getCardPayPres() {
		return cardPayPres;
	}

	/**
	 * This replaces the list reference, so passing null makes getCardPayPres return null.
	 */
	public void setCardPayPres(List<Integer> cardPayPres) {
		this.cardPayPres = cardPayPres;
	}

}
