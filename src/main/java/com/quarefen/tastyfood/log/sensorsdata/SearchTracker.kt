package com.quarefen.tastyfood.log.sensorsdata

/**
 * The current search for the Sensors events: its keyword and its search id (the search session of
 * EventTracker.ProductEvents).
 */
object SearchTracker {

    private var keyword: String = ""

    /**
     * A new search for keyword starts a new search session.
     */
    @JvmStatic
    fun refreshSearchId(keyword: String?) {
        this.keyword = keyword ?: ""
        EventTracker.ProductEvents.getSearchSessionId()
    }

    @JvmStatic
    fun getSearchId(): String = EventTracker.ProductEvents.refreshSearchSessionId()

    @JvmStatic
    fun getKeyword(): String = keyword
}
