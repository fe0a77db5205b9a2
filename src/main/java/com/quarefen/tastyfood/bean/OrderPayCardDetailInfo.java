/*
 * Pairs a card id with the amount frozen on that card;
 * OrderPayCardWrapper.initSubmitOrderCardPayList builds one per selected card for
 * OrderPayTotalInfo.cards.
 */
package com.quarefen.tastyfood.bean;

public class OrderPayCardDetailInfo {

	private int cardId;
	private double freezeAmount;

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public double getFreezeAmount() {
		return freezeAmount;
	}

	public void setFreezeAmount(double freezeAmount) {
		this.freezeAmount = freezeAmount;
	}
}
