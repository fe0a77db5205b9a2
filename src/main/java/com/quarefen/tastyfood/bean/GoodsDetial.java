package com.quarefen.tastyfood.bean;

/**
 * The older product page's description (HTML).
 */
public class GoodsDetial extends Entity {
    private String Desc;

    public String getDesc() {
        return Desc;
    }
}
