/*
 * Collects where a home floor entry was tapped, as text (position, remarks, title) and as numbers
 * (floor, entry index, home tab index), each set and read one at a time.
 */
package com.quarefen.tastyfood.bean;

/**
 * Where on the home page a floor entry was tapped, sent with the click event.
 */
public class HomeClickEventBean extends Entity {
    private String Position;
    private String Remarks;
    private String Title;
    private int Floor;
    private int Index;
    private int HomeTabIndex;

    public String getPosition() {
        return Position;
    }

    public void setPosition(String value) {
        this.Position = value;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String value) {
        this.Remarks = value;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String value) {
        this.Title = value;
    }

    public int getFloor() {
        return Floor;
    }

    public void setFloor(int value) {
        this.Floor = value;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int value) {
        this.Index = value;
    }

    /**
     * Stores the value without a range check; int fields default to 0, so an unset tab index
     * cannot be told apart from tab 0.
     */
    public void setHomeTabIndex(int value) {
        this.HomeTabIndex = value;
    }
}
