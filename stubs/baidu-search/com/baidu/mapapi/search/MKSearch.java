// Stand-in for Baidu map 2.x's MKSearch. Place search is an outside service that is not here: a
// search is accepted and finds nothing, so the listener is never called.
package com.baidu.mapapi.search;

import com.baidu.mapapi.BMapManager;

public class MKSearch {
    public boolean init(BMapManager manager, MKSearchListener listener) {
        return true;
    }

    public int poiSearchInCity(String city, String key) {
        return 0;
    }

    public void destory() {
    }
}
