/*
 * Maps return and exchange requests to the integer codes 1 and 2, read through value().
 */
package com.quarefen.tastyfood.enumeration;

/**
 * 维权申请流程类型
 */
public enum RCApplyType {

    /**
     * 1退货
     */
    RETURN(1),
    /**
     * 2换货
     */
    CHANGE(2);

    RCApplyType(int value) {
        this.value = value;
    }

    int value;

    public int value() {
        return value;
    }

}
