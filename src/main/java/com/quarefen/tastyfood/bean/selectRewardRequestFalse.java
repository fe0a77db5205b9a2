/*
 * Same selected-products list as selectRewardRequest but without any gift field or isGift method;
 * null until set.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class selectRewardRequestFalse {

    List<ProductAddCartNew> selectProducts;

    public List<ProductAddCartNew> getSelectProducts() {
        return selectProducts;
    }

    public void setSelectProducts(List<ProductAddCartNew> selectProducts) {
        this.selectProducts = selectProducts;
    }


}
