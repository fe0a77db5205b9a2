package com.quarefen.tastyfood.bean;

/**
 * One change of the user's points; Type 2 is a use, others are gains.
 */
public class UserPoints extends Entity {
    private int Type;
    private int Num;
    private String Remark;
    private String OrderNumber;
    private int OrderId;
    private String CreateTime;

    public int getType() {
        return Type;
    }

    public int getNum() {
        return Num;
    }

    public String getRemark() {
        return Remark;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public int getOrderId() {
        return OrderId;
    }

    public String getCreateTime() {
        return CreateTime;
    }
}
