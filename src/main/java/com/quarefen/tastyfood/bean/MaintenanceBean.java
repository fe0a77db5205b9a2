package com.quarefen.tastyfood.bean;

/**
 * The server maintenance notice: its picture and when it begins.
 */
public class MaintenanceBean extends Entity {
    private String Picture;
    private String BeginTime;

    public String getPicture() {
        return Picture;
    }

    public String getBeginTime() {
        return BeginTime;
    }
}
