package com.quarefen.tastyfood.bean;

/**
 * Whether an after-sale application asks for a return, an exchange or a compensation.
 */
public class RetuenChangeType extends Entity {
    private int Type;

    public int getType() {
        return Type;
    }

    public void setType(int value) {
        this.Type = value;
    }
}
