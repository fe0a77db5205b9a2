package com.quarefen.tastyfood.log.sensorsdata;

import java.util.UUID;

/**
 * Identifiers shared by the Sensors events.
 */
public class SensorsEvents {

    public static class ItemClickHandler {

        /**
         * A new id for a search session; the search events and the goods clicks of that search
         * carry it as searchID.
         */
        public static String createSessionId() {
            return UUID.randomUUID().toString().replace("-", "");
        }
    }
}
