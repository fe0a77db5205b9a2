package com.quarefen.tastyfood.bean;

/**
 * A shortcut icon of the home page: its name, picture and where it leads (JumpType: 0 a category,
 * 1 a web page, 2 a fixed section, 3 search results, 4 a product). Icons the app adds itself
 * carry a picture resource (the older page marks them with type -1).
 */
public class HomeIconItem extends Entity {
    private int Type;
    private String Name;
    private String PicUrl;
    private int JumpType;
    private String JumpValue;
    private int ResourceID;
    private boolean LocalInfo;

    public HomeIconItem(int type, String name, int resourceID) {
        this.Type = type;
        this.Name = name;
        this.ResourceID = resourceID;
        this.LocalInfo = true;
    }

    public HomeIconItem(String name, int jumpType, String jumpValue, int imgResId) {
        this.Name = name;
        this.JumpType = jumpType;
        this.JumpValue = jumpValue;
        this.ResourceID = imgResId;
        this.LocalInfo = true;
    }

    public int getType() {
        return Type;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getURL() {
        return PicUrl;
    }

    public int getJumpType() {
        return JumpType;
    }

    public String getJumpValue() {
        return JumpValue;
    }

    public int getResourceID() {
        return ResourceID;
    }

    /** Icons the app adds itself show their picture resource. */
    public boolean isLocalInfo() {
        return LocalInfo;
    }

    public int getImgResId() {
        return ResourceID;
    }
}
