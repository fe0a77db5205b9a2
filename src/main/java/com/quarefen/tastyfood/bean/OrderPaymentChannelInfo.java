/*
 * Pairs an ad text with the list of payment channels to offer, where each channel may hold its own
 * sub-channels; both fields start null and are stored as given.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class OrderPaymentChannelInfo {

	private String paymentAD;
	private List<OrderPaymentChannelDetailInfo> paymentChannels;

	public String getPaymentAD() {
		return paymentAD;
	}

	public void setPaymentAD(String paymentAD) {
		this.paymentAD = paymentAD;
	}

	public List<OrderPaymentChannelDetailInfo> getPaymentChannels() {
		return paymentChannels;
	}

	public void setPaymentChannels(List<OrderPaymentChannelDetailInfo> paymentChannels) {
		this.paymentChannels = paymentChannels;
	}

}
