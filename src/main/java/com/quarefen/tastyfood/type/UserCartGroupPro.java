/*
 * Holds a group promotion's result, made up of a list of add-on goods and a reduction amount, both
 * reached through plain accessors; AdditonItems starts null, so callers check it before looping.
 */
package com.quarefen.tastyfood.type;

import java.util.ArrayList;

//组合购
public class UserCartGroupPro {
    private ArrayList<UserCartProGoods> AdditonItems = null;
    private double ReduceAmt;

    public double getReduceAmt() {
        return ReduceAmt;
    }

    public void setReduceAmt(double reduceAmt) {
        ReduceAmt = reduceAmt;
    }

    public ArrayList<UserCartProGoods> getAdditonItems() {
        return AdditonItems;
    }

    public void setAdditonItems(ArrayList<UserCartProGoods> additonItems) {
        AdditonItems = additonItems;
    }
}
