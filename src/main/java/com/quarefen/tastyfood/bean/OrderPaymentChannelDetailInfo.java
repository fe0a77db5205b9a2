/*
 * Describes one payment channel: name, bank key, images, ads, sort order, pay type id, a selected
 * flag and optional sub-channels. payTypeId starts at PAY_TYPE_NONE (-99) rather than 0. clone
 * builds a new instance through the setters instead of returning the copy from Object.clone.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class OrderPaymentChannelDetailInfo implements Cloneable {

	public static final int PAY_TYPE_NONE = -99; // 默认没选中
	public static final int BALANCE_PAY_TYPE_ID = -1; // 余额支付

	private List<OrderPaymentSubChannelDetailInfo> subChannels;

	private String[] ads;
	private String name;
	private String bankKey;
	private String picUrl;
	private String picUnionpayUrl;
	private int sort;
	/**
	 * Starting at -99 means a freshly built channel has neither 0 nor BALANCE_PAY_TYPE_ID (-1) as
	 * its type.
	 */
	private int payTypeId = PAY_TYPE_NONE;
	private boolean selected;

	public List<OrderPaymentSubChannelDetailInfo> getSubChannels() {
		return subChannels;
	}

	public void setSubChannels(List<OrderPaymentSubChannelDetailInfo> subChannels) {
		this.subChannels = subChannels;
	}

	public String[] getAds() {
		return ads;
	}

	public void setAds(String[] ads) {
		this.ads = ads;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBankKey() {
		return bankKey;
	}

	public void setBankKey(String bankKey) {
		this.bankKey = bankKey;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getPicUnionpayUrl() {
		return picUnionpayUrl;
	}

	public void setPicUnionpayUrl(String picUnionpayUrl) {
		this.picUnionpayUrl = picUnionpayUrl;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public int getPayTypeId() {
		return payTypeId;
	}

	public void setPayTypeId(int payTypeId) {
		this.payTypeId = payTypeId;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		super.clone();
		// The copy takes every field through its setter, but ads and subChannels are shared, not
		// copied. Changing an element of either one in one object shows in the other.
		OrderPaymentChannelDetailInfo info = new OrderPaymentChannelDetailInfo();
		info.setBankKey(bankKey);
		info.setSelected(selected);
		info.setAds(ads);
		info.setName(name);
		info.setPicUrl(picUrl);
		info.setPicUnionpayUrl(picUnionpayUrl);
		info.setSort(sort);
		info.setPayTypeId(payTypeId);
		info.setSubChannels(subChannels);
		return info;
	}
}
