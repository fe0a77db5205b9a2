/*
 * Holds a district id and name plus a mutable selected flag. Id and Name have no setters: the
 * two-argument constructor fills them, while the no-argument constructor leaves them 0 and null.
 */
package com.quarefen.tastyfood.bean;

public class District extends Entity {
    private int Id;
    private String Name;

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public District() {
    }

    public District(int id, String name) {
        Id = id;
        Name = name;
    }

    public int getDistrictId() {
        return Id;
    }

    public String getDistrictName() {
        return Name;
    }

}
