/*
 * Business kinds in a payment flow, each mapped to a fixed integer code read through value().
 */
package com.quarefen.tastyfood.enumeration;

public enum BusinessType {
    /**
     * 充值
     */
    RECHARGE(1),
    /**
     * 在线支付
     */
    ONLINE_PAY(2),
    /**
     * 福利卡支付
     */
    WELFARE_CARD_PAY(3);

    BusinessType(int value) {
        this.value = value;
    }

    private int value;

    public int value() {
        return value;
    }
}
