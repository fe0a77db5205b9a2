package com.quarefen.tastyfood.bean;

/**
 * A brand that filters search results; selected marks the brands the user picked.
 */
public class Brand extends Entity {
    private String Name;
    private boolean selected;

    public Brand() {
    }

    /** A brand known only by its name, as a search response lists it. */
    public Brand(String name) {
        this.Name = name;
    }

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
