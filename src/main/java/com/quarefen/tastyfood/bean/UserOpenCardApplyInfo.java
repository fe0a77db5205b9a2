package com.quarefen.tastyfood.bean;

/**
 * The user's application for a member card; a card order is set once it is paid.
 */
public class UserOpenCardApplyInfo extends Entity {
    private int OrderId;

    public int getOrderId() {
        return OrderId;
    }
}
