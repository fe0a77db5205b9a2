/*
 * One order kind, mapped to integer code 5 and read through value().
 */
package com.quarefen.tastyfood.enumeration;

public enum MakeOrderType {
    CUSCARD_APPLYCARD(5);

    MakeOrderType(int value) {
        this.value = value;
    }

    private int value;

    public int value() {
        return value;
    }
}
