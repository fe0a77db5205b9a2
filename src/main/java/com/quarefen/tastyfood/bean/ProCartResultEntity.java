/*
 * Cart result carrying a reduce amount as a double and a list of ProCartResultGoods items.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;

public class ProCartResultEntity extends Entity {
    private double ReduceAmt;
    /**
     * Starts null, not empty, and the getter returns the stored list itself, so callers check for
     * null before iterating.
     */
    private ArrayList<ProCartResultGoods> AdditonItems;

    public double getReduceAmt() {
        return ReduceAmt;
    }

    public void setReduceAmt(double reduceAmt) {
        ReduceAmt = reduceAmt;
    }

    public ArrayList<ProCartResultGoods> getAdditonItems() {
        return AdditonItems;
    }

    public void setAdditonItems(ArrayList<ProCartResultGoods> additonItems) {
        AdditonItems = additonItems;
    }
}
