// Stand-in for SwipeToLoadLayout's refresh trigger (shrunk name; the library is not served):
// a() is called on a header when refreshing starts.
package com.aspsine.swipetoloadlayout;

public interface f {
    void a();
}
