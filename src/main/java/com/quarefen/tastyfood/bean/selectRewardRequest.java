/*
 * Wraps the products chosen for a reward selection; unlike selectRewardRequestFalse it also
 * answers isGift.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class selectRewardRequest {

    boolean gift;
    List<ProductAddCartNew> selectProducts;

    public List<ProductAddCartNew> getSelectProducts() {
        return selectProducts;
    }

    public void setSelectProducts(List<ProductAddCartNew> selectProducts) {
        this.selectProducts = selectProducts;
    }

    /**
     * Returns the constant true rather than reading the gift field.
     */
    public boolean isGift() {
        return true;
    }

}
