package com.quarefen.tastyfood.type;

/**
 * Public-field item with float current and old prices and an int display value.
 */
public class HomeListHot {
    public int id;
    public int wcid;
    public String image;
    public float now_price;
    public float old_price;
    public String name;
    public int display;
}
