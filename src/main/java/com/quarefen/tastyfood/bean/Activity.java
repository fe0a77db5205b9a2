package com.quarefen.tastyfood.bean;

/**
 * A promotion activity of the older activity list: its picture, title, description, start time and state, and the page it links to.
 */
public class Activity extends Entity {
    private int Id;
    private String Title;
    private String Description;
    private String Image;
    private String Begin_time;
    private int Status;

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }

    public String getImage() {
        return Image;
    }

    public String getBegin_time() {
        return Begin_time;
    }

    public int getStatus() {
        return Status;
    }

    public String LinkUrl;

    public String getLinkUrl() {
        return LinkUrl;
    }
}
