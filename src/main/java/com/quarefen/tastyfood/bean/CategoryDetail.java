package com.quarefen.tastyfood.bean;

/**
 * A goods category as the category calls return it: id, name and icon, with the list's selected
 * mark.
 */
public class CategoryDetail extends Entity {

    private int Id;
    private String Name;
    private String Icon;
    private boolean Selected;

    @Override
    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getIcon() {
        return Icon;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }
}
