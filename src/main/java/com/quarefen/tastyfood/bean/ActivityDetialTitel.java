/*
 * Data for the head of an activity's detail page: name, title, image, and begin and end times, all
 * as text; only name, image and end time have setters, so title and begin time can only arrive
 * with the loaded data.
 */
package com.quarefen.tastyfood.bean;

/**
 * The head of an activity's detail page.
 */
public class ActivityDetialTitel extends Entity {
    private String Name;
    private String Title;
    private String Image;
    private String Begin_time;
    private String Endtime;

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public String getTitle() {
        return Title;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String value) {
        this.Image = value;
    }

    public String getBegin_time() {
        return Begin_time;
    }

    public String getEndtime() {
        return Endtime;
    }

    public void setEndtime(String value) {
        this.Endtime = value;
    }
}
