package com.quarefen.tastyfood.log.sensorsdata.search;

/**
 * The current search's keyword and id, as kept by log.sensorsdata.SearchTracker.
 */
public class SearchTracker {

    public static String getKeyword() {
        return com.quarefen.tastyfood.log.sensorsdata.SearchTracker.getKeyword();
    }

    public static String getSearchId() {
        return com.quarefen.tastyfood.log.sensorsdata.SearchTracker.getSearchId();
    }
}
