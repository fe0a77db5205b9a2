/*
 * Identifies one order by three keys, a numeric id, a guid string and an order number string, each
 * exposed through a plain getter and setter with no validation.
 */
package com.quarefen.tastyfood.bean;

public class ChangeInfo {
    private long OrderId;//订单ID
    private String OrderGuid;//订单guid
    private String OrderNumber;//订单编号
    public long getOrderId() {
        return OrderId;
    }
    public void setOrderId(long orderId) {
        OrderId = orderId;
    }
    public String getOrderGuid() {
        return OrderGuid;
    }
    public void setOrderGuid(String orderGuid) {
        OrderGuid = orderGuid;
    }
    public String getOrderNumber() {
        return OrderNumber;
    }
    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

}
