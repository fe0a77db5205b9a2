/*
 * Pairs one UserCart with a Tips string so both are carried together, each behind its own getter
 * and setter.
 */
package com.quarefen.tastyfood.bean;

/**
 * Description: 用户购物车的完整信息
 */

public class UserCartWapper extends Entity {

    private UserCart Cart;
    private String Tips;

    public UserCart getCart() {
        return Cart;
    }

    public void setCart(UserCart cart) {
        Cart = cart;
    }

    public String getTips() {
        return Tips;
    }

    public void setTips(String tips) {
        Tips = tips;
    }
}
