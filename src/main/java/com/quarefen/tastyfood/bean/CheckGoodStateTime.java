package com.quarefen.tastyfood.bean;

/**
 * The delivery day and half-day (1 morning) whose goods the order page lists.
 */
public class CheckGoodStateTime extends Entity {
    private String date;
    private int slot;

    public String getDate() {
        return date;
    }

    public void setDate(String value) {
        this.date = value;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int value) {
        this.slot = value;
    }
}
