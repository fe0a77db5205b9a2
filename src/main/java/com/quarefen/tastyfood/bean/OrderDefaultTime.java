/*
 * Holds a shipping time and its description as two strings, both null until set; no parsing or
 * format check happens here.
 */
package com.quarefen.tastyfood.bean;

public class OrderDefaultTime extends Entity {
    private String shippingTime;
    private String shippingTimeDesc;

    public String getShippingTime() {
        return shippingTime;
    }

    public void setShippingTime(String shippingTime) {
        this.shippingTime = shippingTime;
    }

    public String getShippingTimeDesc() {
        return shippingTimeDesc;
    }

    public void setShippingTimeDesc(String shippingTimeDesc) {
        this.shippingTimeDesc = shippingTimeDesc;
    }
}
