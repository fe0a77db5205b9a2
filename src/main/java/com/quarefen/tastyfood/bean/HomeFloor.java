package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * A floor of the home page: its title and link, its layout type, and its entries.
 */
public class HomeFloor extends Entity {
    private int Type;
    private int Floor;
    private int DisplayOrder;
    private String Title;
    private String Description;
    private int LinkType;
    private String LinkContent;
    private boolean IsShowTitle;
    private boolean IsHasBtmPadding;
    private List<HomeFloorItem> FloorItems;

    public int getType() {
        return Type;
    }

    public int getFloor() {
        return Floor;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }

    public int getLinkType() {
        return LinkType;
    }

    public String getLinkContent() {
        return LinkContent;
    }

    public boolean isIsShowTitle() {
        return IsShowTitle;
    }

    public boolean isIsHasBtmPadding() {
        return IsHasBtmPadding;
    }

    public List<HomeFloorItem> getFloorItems() {
        return FloorItems;
    }

    /** The older home page reads the entries under this name. */
    public List<HomeFloorItem> getFloorItem() {
        return FloorItems;
    }
}
