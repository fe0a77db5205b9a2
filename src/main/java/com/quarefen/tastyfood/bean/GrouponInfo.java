package com.quarefen.tastyfood.bean;

/**
 * The group-buying offer the product page asks for: its price and page.
 */
public class GrouponInfo extends Entity {
    private double Price;
    private String Url;

    public double getPrice() {
        return Price;
    }

    public String getUrl() {
        return Url;
    }
}
