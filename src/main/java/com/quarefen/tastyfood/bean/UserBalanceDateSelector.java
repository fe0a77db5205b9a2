/*
 * Holds a month label together with its numeric year and month. The constructor sets cYear and
 * cMonth to -1, so a new selector applies no filter until setcYear and setcMonth give real values,
 * for example setcMonth(5).
 */
package com.quarefen.tastyfood.bean;

/**
 * The month a balance page is filtered by; -1 for year and month means no filter.
 */
public class UserBalanceDateSelector extends Entity {
    private String CurrentMonth;
    private int cYear;
    private int cMonth;

    public String getCurrentMonth() {
        return CurrentMonth;
    }

    public void setCurrentMonth(String value) {
        this.CurrentMonth = value;
    }

    public int getcYear() {
        return cYear;
    }

    public void setcYear(int value) {
        this.cYear = value;
    }

    public int getcMonth() {
        return cMonth;
    }

    public void setcMonth(int value) {
        this.cMonth = value;
    }

    public UserBalanceDateSelector(String currentMonth) {
        this.CurrentMonth = currentMonth;
        this.cYear = -1;
        this.cMonth = -1;
    }
}
