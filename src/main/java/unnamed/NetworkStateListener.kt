package unnamed

/**
 * Told how a home goods list's load went (GoodsLoadUtil): the state code the load reached (1 loaded,
 * 3 failed, 4 empty, 6 loading), so the page can show its matching view.
 */
interface NetworkStateListener {
    fun onNetworkStateChange(state: Int)
}
