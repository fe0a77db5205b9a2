/*
 * Pairs a named tab of the home page's fixed goods floors with its product list and a selected
 * flag.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * A tab of the home page's fixed goods floors with its products.
 */
public class HomeFixedGoodsSections extends Entity {
    private String Name;
    private List<Goods> Products;
    private boolean selected;

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public List<Goods> getProducts() {
        return Products;
    }

    public void setProducts(List<Goods> value) {
        this.Products = value;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only stores the flag; clearing it on the other tabs is left to the caller.
     */
    public void setSelected(boolean value) {
        this.selected = value;
    }
}
