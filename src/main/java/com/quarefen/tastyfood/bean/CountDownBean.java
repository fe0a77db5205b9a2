package com.quarefen.tastyfood.bean;

/**
 * The seconds left before another SMS code may be sent to the phone.
 */
public class CountDownBean {

    private int countdown;

    public int getCountdown() {
        return countdown;
    }
}
