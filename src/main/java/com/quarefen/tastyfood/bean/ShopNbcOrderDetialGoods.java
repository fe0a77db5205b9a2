package com.quarefen.tastyfood.bean;

/**
 * One line of a store (scan-to-pay) order: the product, how many and its price.
 */
public class ShopNbcOrderDetialGoods extends Entity {

    private String ProductName;
    private int Quantity;
    private double Price;

    public String getProductName() {
        return ProductName;
    }

    public int getQuantity() {
        return Quantity;
    }

    public double getPrice() {
        return Price;
    }
}
