/*
 * Holds one return entry's details: an int id behind overridden Entity id accessors, an int
 * business type, and text fields for the number, times, description, picture URL, reason, product,
 * status and order number. Each text value is stored and returned as given, with no parsing or
 * checks. Every String is null and each int is 0 until set.
 */
package com.quarefen.tastyfood.bean;

/**
 * Json实例：
 {
 ‘message’:’’,
 ‘info’:[
 {退货编号，退货金额，申请日期，审核结果，审核描述},
 {退货编号，退货金额，申请日期，审核结果，审核描述},
 {退货编号，退货金额，申请日期，审核结果，审核描述},
 {退货编号，退货金额，申请日期，审核结果，审核描述},
 ........
 ]
 }
 */
public class UserReturnDetialInfo extends Entity {
    /**
     * getId and setId are overridden to use this field, so calls made through an Entity reference
     * also read and write it.
     */
    private int Id;
    private String Number;
    /**
     * Times are kept as text; any formatting or parsing is left to the caller.
     */
    private String CreateTime;
    private String Desctiption;
    private String PictureUrl;
    private String ReasonTypeName;
    private String ProductName;
    private String StatusName;
    private String OrderNumber;
    private String SecondShippingTime;

    public String getSecondShippingTime() {
        return SecondShippingTime;
    }

    public void setSecondShippingTime(String secondShippingTime) {
        SecondShippingTime = secondShippingTime;
    }

    @Override
    public int getId() {
        return Id;
    }

    @Override
    public void setId(int id) {
        Id = id;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getDesctiption() {
        return Desctiption;
    }

    public void setDesctiption(String desctiption) {
        Desctiption = desctiption;
    }

    public String getPictureUrl() {
        return PictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        PictureUrl = pictureUrl;
    }

    public String getReasonTypeName() {
        return ReasonTypeName;
    }

    public void setReasonTypeName(String reasonTypeName) {
        ReasonTypeName = reasonTypeName;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public int getOrderBusinessType() {
        return OrderBusinessType;
    }

    public void setOrderBusinessType(int orderBusinessType) {
        OrderBusinessType = orderBusinessType;
    }

    /**
     * Declared after its accessors and kept as an int, unlike the String order type in
     * UserOrderViewInfo; it is 0 until set.
     */
    private int OrderBusinessType;
}
