/*
 * Pairs a payment type string with a flag for whether that type is paid online; the only
 * constructor sets both, and setters can change them later.
 */
package com.quarefen.tastyfood.bean;

public class PayABInfo {
    private String payType; //支付类型
    private boolean onLinePay; //是否线上支付

    public PayABInfo(String payType, boolean onLinePay) {
        this.payType = payType;
        this.onLinePay = onLinePay;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public boolean isOnLinePay() {
        return onLinePay;
    }

    public void setOnLinePay(boolean onLinePay) {
        this.onLinePay = onLinePay;
    }
}
