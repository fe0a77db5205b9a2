/*
 * Carries the number of products in a user's cart as one int with a getter and setter.
 */
package com.quarefen.tastyfood.bean;

/**
 * Description: 用户购物车的数量
 */

public class UserCartCount extends Entity {
    /**
     * 用户购物车中产品的数量
     */
    private int cart;

    public int getCart() {
        return cart;
    }

    public void setCart(int cart) {
        this.cart = cart;
    }
}
