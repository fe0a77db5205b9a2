// Stand-in for SwipeToLoadLayout's OnRefreshListener (the library is not served).
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
