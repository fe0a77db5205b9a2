/*
 * Holds one SelectedAccountCardsWarpper in a package-private field, with a getter and setter; it
 * is null until set.
 */
package com.quarefen.tastyfood.bean;

public class SelectedAccountCardsWarpperCover {
    SelectedAccountCardsWarpper selectedAccountCardsWarpper;

    public SelectedAccountCardsWarpper getSelectedAccountCardsWarpper() {
        return selectedAccountCardsWarpper;
    }

    public void setSelectedAccountCardsWarpper(SelectedAccountCardsWarpper selectedAccountCardsWarpper) {
        this.selectedAccountCardsWarpper = selectedAccountCardsWarpper;
    }
}
