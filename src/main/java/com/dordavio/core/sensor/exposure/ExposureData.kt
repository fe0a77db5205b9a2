/*
 * Starts with an empty event name and an empty, mutable property map.
 */
package com.dordavio.core.sensor.exposure

/**
 * 一次曝光埋点：事件名与属性
 */
class ExposureData {
    var eventName: String = ""
    val properties: HashMap<String, Any> = HashMap()
}
