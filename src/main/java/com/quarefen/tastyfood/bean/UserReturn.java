package com.quarefen.tastyfood.bean;

/**
 * An after-sale application of the user; Type tells a return from an exchange.
 */
public class UserReturn extends Entity {
    private int Type;

    public void setType(int value) {
        this.Type = value;
    }
}
