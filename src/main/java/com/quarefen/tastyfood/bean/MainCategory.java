/*
 * Holds one first-level category as an id and a name plus a selection flag. Getters and setters
 * read and change each value directly, with no checks.
 */
package com.quarefen.tastyfood.bean;

/**
 * A first-level category of the older category page; selected marks the one shown.
 */
public class MainCategory extends Entity {
    private int Id;
    private String Name;
    private String Title;
    /**
     * Defaults to false, so a new category starts unselected until a page sets it.
     */
    private boolean selected;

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

    public void setTitle(String value) {
        this.Title = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        this.selected = value;
    }
}
