/*
 * Wraps a public list of HomeDiscount items, which stays null until assigned.
 */
package com.quarefen.tastyfood.type;

import java.util.ArrayList;

public class HomeDiscountList {
    public ArrayList<HomeDiscount> list;
}
