/*
 * Holds one account card record: message, creation time, card number, order number, amount, a type
 * code and a remaining active amount. Amount is kept as a String, while RemainActiveMoney is a
 * double, and every accessor is a plain get or set.
 */
package com.quarefen.tastyfood.bean;

public class AccountCardsRecord extends Entity {
    public static final int Pay = 1;
    public static final int InCome = 1;

    private String Message;
    private String CreateTime;
    private String CardNo;
    private String OrderNo;
    private String Amount;
    private int Type;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * The time accessors read and write the CreateTime field under the shorter name Time.
     */
    public String getTime() {
        return CreateTime;
    }

    public void setTime(String time) {
        CreateTime = time;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public double getRemainActiveMoney() {
        return RemainActiveMoney;
    }

    public void setRemainActiveMoney(double remainActiveMoney) {
        RemainActiveMoney = remainActiveMoney;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    private double RemainActiveMoney;

}
