package com.quarefen.tastyfood.widget.datepicker;

/** Whether February of a year has 29 days (the day wheel of the date pickers). */
public class LeapYearUtils {

    public static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }
}
