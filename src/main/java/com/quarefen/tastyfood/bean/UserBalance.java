package com.quarefen.tastyfood.bean;

/**
 * One change of the user's balance; Type 2 is a payment, others are income.
 */
public class UserBalance extends Entity {
    private int Type;
    private double Money;
    private double RemainMoney;
    private String Remark;
    private String CreateTime;
    private int OrderId;

    public int getType() {
        return Type;
    }

    public double getMoney() {
        return Money;
    }

    public double getRemainMoney() {
        return RemainMoney;
    }

    public String getRemark() {
        return Remark;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getOrderId() {
        return OrderId;
    }
}
