/*
 * Holds a delivery-time answer: a list of Time entries plus settings for time slots, freight and
 * limits, each reached through a plain getter and setter pair with no checks or conversion.
 */
package com.quarefen.tastyfood.type;

import java.util.ArrayList;

public class TimeResponse {

    /**
     * Every String field starts null, so a getter whose setter was never called returns null, not
     * empty text.
     */
    private String max_end_time;
    /**
     * This is the only primitive field, so when it was never set it reads as 0 rather than null.
     */
    private int max_expire_day;
    private String am_slot;
    private String pm_slot;
    private String pm2_slot;

    private String freight;
    private String freight2;
    private String freight2Use;
    private String no_freight_line;
    /**
     * Stays null until setTime is called; getTime returns this same list object, so edits made
     * through the returned list show up in this object.
     */
    private ArrayList<com.quarefen.tastyfood.type.Time> time;

    public ArrayList<com.quarefen.tastyfood.type.Time> getTime() {
        return time;
    }

    public void setTime(ArrayList<com.quarefen.tastyfood.type.Time> time) {
        this.time = time;
    }

    public String getAm_slot() {
        return am_slot;
    }

    public void setAm_slot(String am_slot) {
        this.am_slot = am_slot;
    }

    public String getPm_slot() {
        return pm_slot;
    }

    public void setPm_slot(String pm_slot) {
        this.pm_slot = pm_slot;
    }

    public String getMax_end_time() {
        return max_end_time;
    }

    public void setMax_end_time(String max_end_time) {
        this.max_end_time = max_end_time;
    }

    public int getMax_expire_day() {
        return max_expire_day;
    }

    public void setMax_expire_day(int max_expire_day) {
        this.max_expire_day = max_expire_day;
    }

    public String getPm2_slot() {
        return pm2_slot;
    }

    public void setPm2_slot(String pm2_slot) {
        this.pm2_slot = pm2_slot;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getFreight2() {
        return freight2;
    }

    public void setFreight2(String freight2) {
        this.freight2 = freight2;
    }

    public String getFreight2Use() {
        return freight2Use;
    }

    public void setFreight2Use(String freight2Use) {
        this.freight2Use = freight2Use;
    }

    public String getNo_freight_line() {
        return no_freight_line;
    }

    public void setNo_freight_line(String no_freight_line) {
        this.no_freight_line = no_freight_line;
    }
}
