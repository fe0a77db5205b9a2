/*
 * Holds one saved bank card, plus a UI selection flag and an event type. It maps BankId to an icon
 * resource and to the kinds of card that may be bound.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.R;

public class UserBankCard extends Entity {

	private int Id;
	private int BankId;
	private String BankName;
	private int BankCardType;
	private String BankCardTypeName;
	private String CardNo;

	/**
	 * selected is local state, false until setSelected is called.
	 */
	private boolean selected;

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * These override Entity's id accessors so that they read and write this class's own Id field.
	 */
	@Override
	public int getId() {
		return Id;
	}

	@Override
	public void setId(int id) {
		Id = id;
	}

	public int getBankId() {
		return BankId;
	}

	public void setBankId(int bankId) {
		BankId = bankId;
	}

	public String getBankName() {
		return BankName;
	}

	public void setBankName(String bankName) {
		BankName = bankName;
	}

	public int getBankCardType() {
		return BankCardType;
	}

	public void setBankCardType(int bankCardType) {
		BankCardType = bankCardType;
	}

	public String getBankCardTypeName() {
		return BankCardTypeName;
	}

	public void setBankCardTypeName(String bankCardTypeName) {
		BankCardTypeName = bankCardTypeName;
	}

	public String getCardNo() {
		return CardNo;
	}

	public void setCardNo(String cardNo) {
		CardNo = cardNo;
	}

	public int getBankIconResourceId() {
		// Any BankId outside 1 to 4, including 0 before setBankId is called, falls back to the app
		// icon.
		int ResourceId = R.mipmap.app_icon;
		switch (this.BankId) {
		case 1:
			ResourceId = R.mipmap.ico_boc;
			break;
		case 2:
			ResourceId = R.mipmap.ico_communications;
			break;
		case 3:
			ResourceId = R.mipmap.ico_spd;
			break;
		case 4:
			ResourceId = R.mipmap.ico_shangai;
			break;
		}
		return ResourceId;
	}

	// 能否绑定储蓄卡
	public boolean isCanBindDebitCard() {
		// Debit binding returns true only for BankId 1, 3 and 4; BankId 2 and unknown ids give
		// false.
		boolean r = false;
		switch (BankId) {
		case 1:
		case 3:
		case 4:
			r = true;
			break;
		}
		return r;
	}

	// 能否绑定信用卡
	public boolean isCanBindCreditCard() {
		// 中行不支持绑定信用卡
		boolean r = false;
		// Credit binding returns true only for BankId 2, 3 and 4; BankId 1 and unknown ids give
		// false.
		switch (BankId) {
		case 2:
		case 3:
		case 4:
			r = true;
			break;
		}
		return r;
	}

	public final static int UserPayCashierDeskFragment = 1;
	public final static int UserPayAddBankCardFragment = 2;
	public final static int UserPayQuickFragment = 3;

	/**
	 * eventType is a plain int with no check. It defaults to 0, which matches none of the three
	 * constants above.
	 */
	private int eventType;

	public int getEventType() {
		return eventType;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}

}
