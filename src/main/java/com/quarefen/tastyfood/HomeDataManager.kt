package com.quarefen.tastyfood

/**
 * What the home page's goods tabs share while the app runs: which tab shows, the visible range of
 * the first tab's goods, and the refresh flags the tabs consume once (refreshType 0 reloads from
 * the start, 1 cuts the first tab back to its current page, -1 nothing). The pages and their
 * start positions are the batches of the recommendation session (HomeRecommendState).
 */
class HomeDataManager private constructor() {

    var goodsFragmentCreated = false
    var currentTabPosition = 0
    var firstVisiblePosition = 0
    var lastVisiblePosition = 0
    var refreshType = -1
    var likeNeedUpdate = false
    var nextPageNeedUpdate = false

    /** The batch the first tab keeps when it is cut back: the session's rangeCount. */
    var currentPage: Int
        get() = HomeRecommendState.getSession().rangeCount
        set(value) {
            HomeRecommendState.getSession().rangeCount = value
        }

    /** First goods position of the batch after [page], or -1 when no such batch was loaded. */
    fun getNextPageStartIndex(page: Int): Int {
        return HomeRecommendState.getSession().rangeList.getOrNull(page + 1)?.get(0) ?: -1
    }

    companion object {
        val instance = HomeDataManager()
    }
}
