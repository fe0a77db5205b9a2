package com.quarefen.tastyfood.bean;

import java.util.ArrayList;

/**
 * The gift promotions of one cart group, shown together in the gift dialog under the group's
 * title.
 */
public class GiftAllBean extends Entity {
    private String title;
    private ArrayList<CartPromotionActivityNew> items;

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<CartPromotionActivityNew> getItems() {
        return items;
    }

    public void setItems(ArrayList<CartPromotionActivityNew> items) {
        this.items = items;
    }
}
