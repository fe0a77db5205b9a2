package com.quarefen.tastyfood

/**
 * What the home page's goods recommendation keeps while the app runs: whether goods were added
 * to the cart (the cart sets it on its first add), whether a goods detail page was entered, and
 * the recommendation session: the page last loaded and the position ranges of the goods batches
 * shown so far.
 */
class HomeRecommendState private constructor() {

    var isPurchased = false

    /** Set when a goods detail page opens; the page sets it once per run. */
    var isFromHomeRecommend = false

    class Session {
        var pageIndex = 0

        /**
         * How many batch ranges beyond the first one stay when the list is cut back.
         */
        var rangeCount = 0

        /**
         * First and last position of each batch, in loading order.
         */
        val rangeList: MutableList<Array<Int>?> = ArrayList()
    }

    object SessionHolder {
        private val session = Session()

        @JvmStatic
        fun getInstance(): Session = session
    }

    companion object {
        private val state = HomeRecommendState()

        fun getInstance(): HomeRecommendState = state

        @JvmStatic
        fun getSession(): Session = SessionHolder.getInstance()
    }
}
