// Stand-in for SwipeToLoadLayout's refresh listener under its shrunk name (the library is not served).
package com.aspsine.swipetoloadlayout;

public interface c {
    void onRefresh();
}
