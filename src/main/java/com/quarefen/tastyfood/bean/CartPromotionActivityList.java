/*
 * Wraps a CartPromotionActivity list behind a getter; with no setter in the class, it starts null.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class CartPromotionActivityList extends Entity{
    private List<CartPromotionActivity> list;

    public List<CartPromotionActivity> getList() {
        return list;
    }

}
