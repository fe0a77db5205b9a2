/*
 * Describes one card that can pay part of an order: its balances, usability, limits and two
 * selection flags, all as plain stored values. OrderPayCardWrapper reads activeMoney to total the
 * selected cards and cap them. It then writes the result back through setFreezeMoney.
 * OrderPayCardListInfo groups these records in a list.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class OrderPayCardInfo extends Entity {

	private int cardId;
	private String cardNo;
	private double cardMoney;
	/**
	 * OrderPayCardWrapper sums this amount for the selected total and compares it against its
	 * deduction limit; the wrapper never reads cardMoney.
	 */
	private double activeMoney;
	private String endTime;
	private boolean canUse;
	/**
	 * Typed Object, like limitTypeName, so any value can be stored and callers must check its type
	 * before casting.
	 */
	private Object message;
	private int limitType;
	private Object limitTypeName;
	private int saleOrderId;
	private String limitDescription;
	/**
	 * Written by OrderPayCardWrapper.formatCardFreezeMoney and copied into
	 * OrderPayCardDetailInfo.freezeAmount by initSubmitOrderCardPayList.
	 */
	private double freezeMoney;
	private String displayName;
	/**
	 * checked and selected are separate flags with no link between them in this class; setting one
	 * leaves the other as it was.
	 */
	private boolean checked;
	private List<String> limitNames;
	private List<String> limitCodes;
	private boolean selected;

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public double getCardMoney() {
		return cardMoney;
	}

	public void setCardMoney(double cardMoney) {
		this.cardMoney = cardMoney;
	}

	public double getActiveMoney() {
		return activeMoney;
	}

	public void setActiveMoney(double activeMoney) {
		this.activeMoney = activeMoney;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public boolean isCanUse() {
		return canUse;
	}

	public void setCanUse(boolean canUse) {
		this.canUse = canUse;
	}

	public Object getMessage() {
		return message;
	}

	public void setMessage(Object message) {
		this.message = message;
	}

	public int getLimitType() {
		return limitType;
	}

	public void setLimitType(int limitType) {
		this.limitType = limitType;
	}

	public Object getLimitTypeName() {
		return limitTypeName;
	}

	public void setLimitTypeName(Object limitTypeName) {
		this.limitTypeName = limitTypeName;
	}

	public int getSaleOrderId() {
		return saleOrderId;
	}

	public void setSaleOrderId(int saleOrderId) {
		this.saleOrderId = saleOrderId;
	}

	public String getLimitDescription() {
		return limitDescription;
	}

	public void setLimitDescription(String limitDescription) {
		this.limitDescription = limitDescription;
	}

	public double getFreezeMoney() {
		return freezeMoney;
	}

	public void setFreezeMoney(double freezeMoney) {
		this.freezeMoney = freezeMoney;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Uses the get prefix for a boolean, while isCanUse and isSelected use is.
	 */
	public boolean getChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public List<String> getLimitNames() {
		return limitNames;
	}

	public void setLimitNames(List<String> limitNames) {
		this.limitNames = limitNames;
	}

	public List<String> getLimitCodes() {
		return limitCodes;
	}

	public void setLimitCodes(List<String> limitCodes) {
		this.limitCodes = limitCodes;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

}
