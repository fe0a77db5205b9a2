package com.quarefen.tastyfood.util;

import com.quarefen.tastyfood.log.sensorsdata.SensorsEvents;

/**
 * The visit of a page: start() begins a new one under a fresh id.
 */
public class PageSession {

    private static String id;

    private PageSession() {
    }

    public static void start() {
        id = SensorsEvents.ItemClickHandler.createSessionId();
    }
}
