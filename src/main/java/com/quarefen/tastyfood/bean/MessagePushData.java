package com.quarefen.tastyfood.bean;

/**
 * What a pushed message opens: an order, a product or a web page, by Type.
 */
public class MessagePushData extends Entity {
    private int Type;
    private String Orderid;
    private String Productid;
    private String Url;

    public int getType() {
        return Type;
    }

    public String getOrderid() {
        return Orderid;
    }

    public String getProductid() {
        return Productid;
    }

    public String getUrl() {
        return Url;
    }
}
