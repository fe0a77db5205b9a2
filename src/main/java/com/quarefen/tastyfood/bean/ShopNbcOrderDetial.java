/*
 * Order detail pairing one order info object with a list of product info entries.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class ShopNbcOrderDetial extends Entity {
    /**
     * Both fields start null, so until their setters run, the getters return null rather than
     * empty values.
     */
    private ShopNbcOrderDetialInfo OrderInfo;
    private List<ShopNbcOrderDetialGoods> ProductInfos;

    public ShopNbcOrderDetialInfo getOrderInfo() {
        return OrderInfo;
    }

    public void setOrderInfo(ShopNbcOrderDetialInfo orderInfo) {
        OrderInfo = orderInfo;
    }

    public List<ShopNbcOrderDetialGoods> getProductInfos() {
        return ProductInfos;
    }

    public void setProductInfos(List<ShopNbcOrderDetialGoods> productInfos) {
        ProductInfos = productInfos;
    }
}
