/*
 * Price data paired with a picture URL; both prices use boxed Double, so their getters return null
 * when the value was never set.
 */
package com.quarefen.tastyfood.bean;

public class MaxPriceBean {

    private String PicUrl;
    private Double Price;
    private Double UnitPeriodPrice;

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public Double getPrice() {
        return Price;
    }

    public void setPrice(Double Price) {
        this.Price = Price;
    }

    public Double getUnitPeriodPrice() {
        return UnitPeriodPrice;
    }

    public void setUnitPeriodPrice(Double UnitPeriodPrice) {
        this.UnitPeriodPrice = UnitPeriodPrice;
    }
}
