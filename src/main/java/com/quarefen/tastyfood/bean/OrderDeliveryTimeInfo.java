/*
 * Describes one delivery day as plain mutable fields: several date texts, a morning and an
 * afternoon slot, and the slot the user chose. Getters and setters pass values through unchanged,
 * so any check that selectedTime is one of the two slots lies with the caller.
 */
package com.quarefen.tastyfood.bean;

/**
 * One day of the submit-order delivery times: its date texts, the morning and afternoon slots, and
 * the slot the user picked (selectedTime).
 */
public class OrderDeliveryTimeInfo {
    private String date;
    private String fullDate;
    private String week;
    private String relativeToday;
    /**
     * Both slots and selectedTime start null and share one detail type, so a page can store either
     * slot object as selectedTime.
     */
    private OrderDeliveryTimeDetailInfo shippingAM;
    private OrderDeliveryTimeDetailInfo shippingPM;
    /**
     * Setting this to null clears the user's choice for this day.
     */
    private OrderDeliveryTimeDetailInfo selectedTime;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFullDate() {
        return fullDate;
    }

    public void setFullDate(String fullDate) {
        this.fullDate = fullDate;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getRelativeToday() {
        return relativeToday;
    }

    public void setRelativeToday(String relativeToday) {
        this.relativeToday = relativeToday;
    }

    public OrderDeliveryTimeDetailInfo getShippingAM() {
        return shippingAM;
    }

    public void setShippingAM(OrderDeliveryTimeDetailInfo shippingAM) {
        this.shippingAM = shippingAM;
    }

    public OrderDeliveryTimeDetailInfo getShippingPM() {
        return shippingPM;
    }

    public void setShippingPM(OrderDeliveryTimeDetailInfo shippingPM) {
        this.shippingPM = shippingPM;
    }

    public OrderDeliveryTimeDetailInfo getSelectedTime() {
        return selectedTime;
    }

    public void setSelectedTime(OrderDeliveryTimeDetailInfo selectedTime) {
        this.selectedTime = selectedTime;
    }
}
