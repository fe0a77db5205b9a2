package com.quarefen.tastyfood.bean;

/**
 * The server maintenance notice: its picture and when it begins ("picture", "beginTime", the keys
 * MaintenanceIntentService looks for in the body).
 */
public class MaintenanceBean extends Entity {
    private String picture;
    private String beginTime;

    public String getPicture() {
        return picture;
    }

    public String getBeginTime() {
        return beginTime;
    }
}
