package com.quarefen.tastyfood.bean;

/**
 * The group-buying offer of a product: its price and the page that opens it.
 */
public class GoodDetailGrouponInfo extends Entity {
    private Double Price;
    private String ActivityUrl;

    public Double getPrice() {
        return Price;
    }

    public String getActivityUrl() {
        return ActivityUrl;
    }
}
