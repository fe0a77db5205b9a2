/*
 * Tree node of a category filter: Children holds sub-categories of the same type, nesting to any
 * depth. Children has no setter and is null until filled from outside. selected defaults to false
 * and changes only through setSelected.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * A category filter of a promotion's goods page, with its sub-categories.
 */
public class categories extends Entity {
    private int Id;
    private String Name;
    private boolean selected;
    private List<categories> Children;

    public int getId() {
        return Id;
    }

    public void setId(int value) {
        this.Id = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        this.selected = value;
    }

    public List<categories> getChildren() {
        return Children;
    }
}
