package com.quarefen.tastyfood.log.sensorsdata

import org.json.JSONObject

/**
 * Sensors event reporting under the name the Me page uses: the calls of SensorsTracker.
 */
object SensorsEventTracker {

    @JvmStatic
    fun track(eventName: String, properties: JSONObject) {
        SensorsTracker.trackEvent(eventName, properties)
    }

    @JvmStatic
    fun toProperties(params: Map<String, Any>): JSONObject {
        return SensorsTracker.mapToJsonWithModule(params)
    }
}
