/*
 * Tracks the cards chosen to pay part of an order and the total they may deduct, then turns that
 * selection into submit data. Callers first set the selected list and canDeductionMoney. They then
 * call formatCardFreezeMoney, which spreads the limit over the cards in list order. After that,
 * initSubmitOrderCardPayList gives ids with frozen amounts and initSubmitCalculateCardList gives
 * ids alone. formatDouble rounds money values half-up to two decimals.
 */
package com.quarefen.tastyfood.bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 封装优惠卡
 */
public class OrderPayCardWrapper {

	private List<OrderPayCardInfo> selectedCardList = new ArrayList<OrderPayCardInfo>(); // 选中的优惠券List
	private double canDeductionMoney = 0; // 还可以抵扣金额
	private double selectedCardMoney = 0; // 已选择优惠券总金额

	public List<OrderPayCardInfo> getSelectedCardList() {
		return selectedCardList;
	}

	/**
	 * Stores the given list itself, so a caller's later changes to it show here until
	 * formatCardFreezeMoney swaps in its own list.
	 */
	public void setSelectedCardList(List<OrderPayCardInfo> canUseCardList) {
		this.selectedCardList = canUseCardList;
	}

	public double getCanDeductionMoney() {
		return canDeductionMoney;
	}

	public void setCanDeductionMoney(double canDeductionMoney) {
		this.canDeductionMoney = formatDouble(canDeductionMoney);
	}

	/**
	 * Recomputes the sum of activeMoney over the selected cards on every call, which overwrites
	 * any value from setSelectedCardMoney; an empty list gives 0.
	 */
	public double getSelectedCardMoney() {
		selectedCardMoney = 0;
		if (!selectedCardList.isEmpty()) {
			for (OrderPayCardInfo cardInfo : selectedCardList) {
				selectedCardMoney = selectedCardMoney + cardInfo.getActiveMoney();
			}
			selectedCardMoney = formatDouble(selectedCardMoney);
		}
		return selectedCardMoney;
	}

	public void setSelectedCardMoney(double selectedCardMoney) {
		this.selectedCardMoney = selectedCardMoney;
	}

	/**
	 * 重新设置冻结优惠卡金额
	 */
	public void formatCardFreezeMoney() {
		// 累计金额超过可抵扣金额时，只冻结剩余可抵扣的部分
		List<OrderPayCardInfo> list = new ArrayList<OrderPayCardInfo>();
		double sumCardMoney = 0;
		for (OrderPayCardInfo cardInfo : selectedCardList) {
			sumCardMoney = sumCardMoney + cardInfo.getActiveMoney();
			sumCardMoney = formatDouble(sumCardMoney);
			// Example with a limit of 50 and cards of 30, 30 and 10: the running sums are 30, 60
			// and 70. The freezes come out as 30, then 50 - 60 + 30 = 20, then max(0, 50 - 70 +
			// 10) = 0.
			if (sumCardMoney <= canDeductionMoney) {
				cardInfo.setFreezeMoney(cardInfo.getActiveMoney());
			} else {
				// Freezes only what was left before this card: canDeductionMoney minus the running
				// total of the earlier cards, and never less than 0.
				cardInfo.setFreezeMoney(Math.max(0, formatDouble(canDeductionMoney - sumCardMoney + cardInfo.getActiveMoney())));
			}
			list.add(cardInfo);
		}
		selectedCardList = list;
	}

	public List<OrderPayCardDetailInfo> initSubmitOrderCardPayList() {
		List<OrderPayCardDetailInfo> list = new ArrayList<OrderPayCardDetailInfo>();
		for (OrderPayCardInfo cardInfo : selectedCardList) {
			OrderPayCardDetailInfo cardDetailInfo = new OrderPayCardDetailInfo();
			cardDetailInfo.setCardId(cardInfo.getCardId());
			cardDetailInfo.setFreezeAmount(cardInfo.getFreezeMoney());
			list.add(cardDetailInfo);
		}
		return list;
	}

	public List<Integer> initSubmitCalculateCardList() {
		List<Integer> list = new ArrayList<Integer>();
		for (OrderPayCardInfo cardInfo : selectedCardList) {
			list.add(cardInfo.getCardId());
		}
		return list;
	}

	private double formatDouble(double amount) {
		return new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

}
