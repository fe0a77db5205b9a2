/*
 * Carries the online-payment state of one order: identifiers, frozen and active amounts, totals, a
 * can-pay flag with message and tip texts, and a list of payment channels. Every member is a plain
 * stored value, and no amount here is computed from another. It extends Entity, and its field
 * names are capitalised.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class OrderPayOnlineInfo extends Entity {

	/**
	 * A long id kept alongside the string OrderGuid; the two are stored separately and nothing
	 * here ties one to the other.
	 */
	private long OrderId;
	private String OrderGuid;
	/**
	 * An int with no unit fixed in this class; it reads 0 when never set.
	 */
	private int LimitPayTime;
	private double OrderFreezeMoney;
	private double AccountActiveMoney;
	private double AccountDifferenceMoney;
	private double CardFreezeMoney;
	private double AccountFreezeMoney;
	private double TotalPayMoney;
	/**
	 * The same can-pay flag and message pair as in OrderOnLineCanPay, but this class has no
	 * NeedFresh flag.
	 */
	private boolean CanPay;
	private String Message;
	private String TipTitle;
	private String Tip;
	private double OrderLeftPayMoney;
	/**
	 * Stores the caller's list reference as is; it stays null until setPaymentChannels is called.
	 */
	private List<PaymentChannelsClass> PaymentChannels;

	public List<PaymentChannelsClass> getPaymentChannels() {
		return PaymentChannels;
	}

	public void setPaymentChannels(List<PaymentChannelsClass> paymentChannels) {
		PaymentChannels = paymentChannels;
	}

	public long getOrderId() {
		return OrderId;
	}

	public void setOrderId(long orderId) {
		OrderId = orderId;
	}

	public String getOrderGuid() {
		return OrderGuid;
	}

	public void setOrderGuid(String orderGuid) {
		OrderGuid = orderGuid;
	}

	public int getLimitPayTime() {
		return LimitPayTime;
	}

	public void setLimitPayTime(int limitPayTime) {
		LimitPayTime = limitPayTime;
	}

	public double getOrderFreezeMoney() {
		return OrderFreezeMoney;
	}

	public void setOrderFreezeMoney(double orderFreezeMoney) {
		OrderFreezeMoney = orderFreezeMoney;
	}

	public double getAccountActiveMoney() {
		return AccountActiveMoney;
	}

	public void setAccountActiveMoney(double accountActiveMoney) {
		AccountActiveMoney = accountActiveMoney;
	}

	public double getAccountDifferenceMoney() {
		return AccountDifferenceMoney;
	}

	public void setAccountDifferenceMoney(double accountDifferenceMoney) {
		AccountDifferenceMoney = accountDifferenceMoney;
	}

	public double getCardFreezeMoney() {
		return CardFreezeMoney;
	}

	public void setCardFreezeMoney(double cardFreezeMoney) {
		CardFreezeMoney = cardFreezeMoney;
	}

	public double getAccountFreezeMoney() {
		return AccountFreezeMoney;
	}

	public void setAccountFreezeMoney(double accountFreezeMoney) {
		AccountFreezeMoney = accountFreezeMoney;
	}

	public double getTotalPayMoney() {
		return TotalPayMoney;
	}

	public void setTotalPayMoney(double totalPayMoney) {
		TotalPayMoney = totalPayMoney;
	}

	public boolean isCanPay() {
		return CanPay;
	}

	public void setCanPay(boolean canPay) {
		CanPay = canPay;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public String getTipTitle() {
		return TipTitle;
	}

	public void setTipTitle(String tipTitle) {
		TipTitle = tipTitle;
	}

	public String getTip() {
		return Tip;
	}

	public void setTip(String tip) {
		Tip = tip;
	}

	public double getOrderLeftPayMoney() {
		return OrderLeftPayMoney;
	}

	public void setOrderLeftPayMoney(double orderLeftPayMoney) {
		OrderLeftPayMoney = orderLeftPayMoney;
	}

}
