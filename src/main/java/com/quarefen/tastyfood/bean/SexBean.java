/*
 * A gender option that pairs a fixed display name with a selected flag; only the flag has a
 * setter, so a page can mark one option as chosen while the name stays as given to the
 * constructor.
 */
package com.quarefen.tastyfood.bean;

/**
 * A choice on the gender page.
 */
public class SexBean extends Entity {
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

    public SexBean(String name, boolean selected) {
        this.Name = name;
        this.selected = selected;
    }
}
