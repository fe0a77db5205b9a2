package com.quarefen.tastyfood.bean;

/**
 * A product added at a promotion's extra price, counted into the promotion's group total.
 */
public class PromotionalAddPrice extends Entity {
    private int ActivityId;
    private double Price;

    public int getActivityId() {
        return ActivityId;
    }

    public void setActivityId(int value) {
        this.ActivityId = value;
    }

    public double getPrice() {
        return Price;
    }

    public PromotionalAddPrice(double price) {
        this.Price = price;
    }
}
