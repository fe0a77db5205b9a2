/*
 * Pairs a card id with an amount to freeze on that card, rounding the amount to two decimals when
 * built through the constructor.
 */
package com.quarefen.tastyfood.bean;

import java.math.BigDecimal;

public class MakeOrderCardPay {
	private int CardId; // 卡Id
	private double FreezeAmount; // 冻结多少

	public int getCardId() {
		return CardId;
	}

	public void setCardId(int cardId) {
		CardId = cardId;
	}

	public double getFreezeAmount() {
		return FreezeAmount;
	}

	public void setFreezeAmount(double freezeAmount) {
		FreezeAmount = freezeAmount;
	}

	public MakeOrderCardPay(int cardId, double freezeAmount) {
		super();
		CardId = cardId;

		// Rounds half up to two places via BigDecimal, e.g. 12.345 becomes 12.35; setFreezeAmount
		// stores its value without this rounding.
		FreezeAmount = BigDecimal.valueOf(freezeAmount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

}
