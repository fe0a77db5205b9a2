package com.quarefen.tastyfood.bean;

/**
 * A damage ratio the customer can pick for an after-sale application.
 */
public class DestoryScaleSelector extends Entity {
    private String Name;
    private boolean selected;

    public String getName() {
        return Name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        this.selected = value;
    }
}
