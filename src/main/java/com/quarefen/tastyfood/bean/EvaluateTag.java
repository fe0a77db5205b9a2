/*
 * A tag text and a selected flag that the rating page can flip through setSelected; the
 * two-argument constructor builds a tag with its selection already set, while the empty one leaves
 * the text null and the flag false.
 */
package com.quarefen.tastyfood.bean;

/**
 * A tag the customer can pick when rating an order.
 */
public class EvaluateTag extends Entity {
    private String Tag;
    private boolean selected;

    public String getTag() {
        return Tag;
    }

    public void setTag(String value) {
        this.Tag = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        this.selected = value;
    }

    public EvaluateTag() {
    }

    public EvaluateTag(String tag, boolean selected) {
        this.Tag = tag;
        this.selected = selected;
    }
}
