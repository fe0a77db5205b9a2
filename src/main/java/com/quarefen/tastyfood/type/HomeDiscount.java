/*
 * Public-field holder for one discount item; status is an int, price and weight are strings.
 */
package com.quarefen.tastyfood.type;

/**
 * 今日优惠item
 *
 */
public class HomeDiscount {
    public int id;
    public String name;
    public String image;
    public String price;
    public String weight;
    public String time;
    public int status; //商品状态
}
