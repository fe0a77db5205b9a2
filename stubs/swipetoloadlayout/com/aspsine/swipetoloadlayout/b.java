// Stand-in for SwipeToLoadLayout's load-more listener under its shrunk name (the library is not served).
package com.aspsine.swipetoloadlayout;

public interface b {
    void onLoadMore();
}
