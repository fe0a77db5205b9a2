/*
 * Holds a gift flag and the ProductAddCartNew items picked; the list is package-private and null
 * until set.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class SelectGift {

    private boolean gift;
    List<ProductAddCartNew> selectProducts;

    public boolean isGift() {
        return gift;
    }

    public void setGift(boolean gift) {
        this.gift = gift;
    }

    public List<ProductAddCartNew> getSelectProducts() {
        return selectProducts;
    }

    public void setSelectProducts(List<ProductAddCartNew> selectProducts) {
        this.selectProducts = selectProducts;
    }
}
