/*
 * Describes one sub-channel inside an OrderPaymentChannelDetailInfo, with the same fields and
 * constants as its parent except the sub-channel list. clone makes a new instance field by field
 * through the setters.
 */
package com.quarefen.tastyfood.bean;

public class OrderPaymentSubChannelDetailInfo implements Cloneable {

	/**
	 * Same values as the constants in OrderPaymentChannelDetailInfo; each class declares its own,
	 * so a change must be made in both.
	 */
	public static final int PAY_TYPE_NONE = -99; // 默认没选中
	public static final int BALANCE_PAY_TYPE_ID = -1; // 余额支付

	private String[] ads;
	private String name;
	private String bankKey;
	private String picUrl;
	private String picUnionpayUrl;
	private int sort;
	/**
	 * Starts at PAY_TYPE_NONE (-99), not 0, so an unset type differs from BALANCE_PAY_TYPE_ID
	 * (-1).
	 */
	private int payTypeId = PAY_TYPE_NONE;
	private boolean selected;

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
		// The copy shares the ads array with the original; every other field is a String, int or
		// boolean.
		OrderPaymentSubChannelDetailInfo info = new OrderPaymentSubChannelDetailInfo();
		info.setBankKey(bankKey);
		info.setSelected(selected);
		info.setAds(ads);
		info.setName(name);
		info.setPicUrl(picUrl);
		info.setPicUnionpayUrl(picUnionpayUrl);
		info.setSort(sort);
		info.setPayTypeId(payTypeId);
		return info;
	}
}
