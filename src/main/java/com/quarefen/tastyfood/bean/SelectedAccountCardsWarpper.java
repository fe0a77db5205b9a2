/*
 * Splits an order amount across selected account cards. SelectedAccountCards lists the chosen card
 * ids in order, and SelectedAccountCardsRaw maps each id to its AccountCard. Both must be set
 * first, otherwise the total is zero and the pay list is empty.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectedAccountCardsWarpper {
    /**
     * The order matters: the last id here is the card that takes the difference in
     * initMakeOrderCardPayList.
     */
    private List<Integer> SelectedAccountCards;
    private Map<Integer, AccountCard> SelectedAccountCardsRaw;

    private List<MakeOrderCardPay> MakeOrderCardPayList = new ArrayList<>();

    public List<MakeOrderCardPay> getMakeOrderCardPayList() {
        return MakeOrderCardPayList;
    }

    public void setMakeOrderCardPayList(List<MakeOrderCardPay> makeOrderCardPayList) {
        MakeOrderCardPayList = makeOrderCardPayList;
    }

    public Map<Integer, AccountCard> getSelectedAccountCardsRaw() {
        return SelectedAccountCardsRaw;
    }

    public void setSelectedAccountCardsRaw(Map<Integer, AccountCard> selectedAccountCardsRaw) {
        SelectedAccountCardsRaw = selectedAccountCardsRaw;
    }

    public List<Integer> getSelectedAccountCards() {
        return SelectedAccountCards;
    }

    public void setSelectedAccountCards(List<Integer> selectedAccountCards) {
        SelectedAccountCards = selectedAccountCards;
    }

    /**
     * Sums the active money of each selected id found in the map and skips ids with no entry. For
     * ids [7, 9] where only 7 maps to 30, the total is 30.
     */
    public double getSelectedOrderTotal() {
        double total = 0;
        if (SelectedAccountCards == null || SelectedAccountCards.isEmpty() || SelectedAccountCardsRaw == null) {
            return total;
        }
        for (Integer value : SelectedAccountCards) {
            AccountCard card = SelectedAccountCardsRaw.get(value);
            if (card != null) {
                total += card.getActiveMoney();
            }
        }
        return total;
    }

    /**
     * Every card but the last pays its full active money, or what is left of totalAmount if that is
     * less. The last card pays in full if the cards
     * fall short of totalAmount; otherwise it is reduced by the surplus. Example: cards 30 and 50
     * with a total of 60 give 30, then 50 - (80 - 60) = 30.
     */
    public void initMakeOrderCardPayList(double totalAmount) {
        // Reset first, so every call, including one with no cards, starts from an empty list.
        MakeOrderCardPayList = new ArrayList<>();
        try {
            if (SelectedAccountCards != null && !SelectedAccountCards.isEmpty() && SelectedAccountCardsRaw != null) {
                double remaining = totalAmount;
                // Stops before the last card, which the branch below handles. With one card this
                // loop does nothing and remaining equals totalAmount.
                for (int i = 0; i < SelectedAccountCards.size() - 1; i++) {
                    double pay = Math.min(SelectedAccountCardsRaw.get(SelectedAccountCards.get(i)).getActiveMoney(), remaining);
                    remaining -= pay;
                    MakeOrderCardPayList.add(new MakeOrderCardPay(SelectedAccountCards.get(i), pay));
                }
                // With one card of 50 and a total of 40 this is false, so the card pays 40.
                if (totalAmount > getSelectedOrderTotal()) {
                    MakeOrderCardPayList.add(new MakeOrderCardPay(SelectedAccountCards.get(SelectedAccountCards.size() - 1), SelectedAccountCardsRaw.get(SelectedAccountCards.get(SelectedAccountCards.size() - 1)).getActiveMoney()));

                } else {
                    SelectedAccountCardsRaw.get(SelectedAccountCards.get(SelectedAccountCards.size() - 1)).getActiveMoney();
                    MakeOrderCardPayList.add(new MakeOrderCardPay(SelectedAccountCards.get(SelectedAccountCards.size() - 1), remaining));
                }
            }
        } catch (Exception e) {
            MakeOrderCardPayList = new ArrayList<>();
        }

    }
}
