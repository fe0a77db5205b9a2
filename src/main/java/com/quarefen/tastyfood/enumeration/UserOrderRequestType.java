/*
 * Order filter kinds with integer codes read through value(); ALL uses -1, and the declaration
 * order does not follow the code values.
 */
package com.quarefen.tastyfood.enumeration;

public enum UserOrderRequestType {

    /**
     * 待配送
     */
    UN_DELIVERY(1),
    /**
     * 待自提
     */
    UN_ZITI(2),
    /**
     * 全部
     */
    ALL(-1),
    /**
     * 待支付
     */
    UN_PAY(3);


    private int value;

    UserOrderRequestType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
