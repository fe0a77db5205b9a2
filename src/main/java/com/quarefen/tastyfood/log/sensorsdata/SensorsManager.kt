package com.quarefen.tastyfood.log.sensorsdata

/**
 * Values the goods detail page adds to its Sensors events.
 */
object SensorsManager {

    /**
     * The name of the buy button type, as the other goods events report it.
     */
    @JvmStatic
    fun getPayButtonName(buttonType: Int): String = EventTracker.ProductEvents.getActionName(buttonType)

    @JvmStatic
    fun getSearchID(): String = EventTracker.ProductEvents.refreshSearchSessionId()
}
