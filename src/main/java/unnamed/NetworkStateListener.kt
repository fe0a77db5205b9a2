package unnamed

/**
 * Told how a home goods list's load went (GoodsLoadUtil): the state code the load reached (1 empty,
 * 3 loaded, 4 failed, 6 loading), so the page can show its matching view.
 */
interface NetworkStateListener {
    fun onNetworkStateChange(state: Int)
}
