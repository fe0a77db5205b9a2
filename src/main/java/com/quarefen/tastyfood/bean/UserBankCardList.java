/*
 * Holds a list of bank cards and can trim it in place to a single bank.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class UserBankCardList extends Entity implements ListEntity<UserBankCard> {

	private List<UserBankCard> BankCards;

	public List<UserBankCard> getList() {
		return BankCards;
	}

	public void filterByBankId(int bankId) {
		if (BankCards == null)
			return;
		int count = BankCards.size();
		for (int i = 0; i < count; i++) {
			if (BankCards.get(i).getBankId() != bankId) {
				// Stepping i and count back rechecks the card that shifted into slot i. For
				// example, ids [1,2,1] with bankId 2 leave [2].
				BankCards.remove(i);
				i--;
				count--;
			}
		}
	}
}
