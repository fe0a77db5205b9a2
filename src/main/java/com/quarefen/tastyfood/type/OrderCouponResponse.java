/*
 * Wraps a coupon list with account figures and gives null-tolerant access to the list.
 */
package com.quarefen.tastyfood.type;

import java.util.ArrayList;

public class OrderCouponResponse {

    public ArrayList<OrderCoupon> list = null;
    public double balance;
    public int can_use_point;
    public int integration;
    public double cart_money;

    /**
     * Returns null if list is null or position >= size; a negative position is not checked.
     */
    public OrderCoupon get(int position) {
        if (list != null && position < list.size()) {
            return list.get(position);
        } else {
            return null;
        }
    }

    public int size() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }
}
