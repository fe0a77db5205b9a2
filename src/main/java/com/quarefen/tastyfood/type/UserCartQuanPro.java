/*
 * Holds a coupon promotion's result: the list of goods it covers, each a UserCartProGoods, and the
 * reduction amount, reached through plain accessors. AdditonItems starts null, and the shape
 * matches UserCartGroupPro.
 */
package com.quarefen.tastyfood.type;

import java.util.ArrayList;

//这个是优惠券 多一层  里面的Items
//活动类
public class UserCartQuanPro {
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
