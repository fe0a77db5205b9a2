// Stand-in for SwipeToLoadLayout's OnLoadMoreListener (the library is not served).
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
