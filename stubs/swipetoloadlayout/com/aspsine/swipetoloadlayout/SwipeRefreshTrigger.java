// Stand-in for SwipeToLoadLayout's refresh trigger (the library is not served):
// onRefresh() is called on a header when refreshing starts.
package com.aspsine.swipetoloadlayout;

public interface SwipeRefreshTrigger {
    void onRefresh();
}
