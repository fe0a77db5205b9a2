// Stand-in for Baidu map 2.x's BMapManager: there is no map engine to start, so init reports success.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
    public BMapManager(Context context) {
    }

    public boolean init(MKGeneralListener listener) {
        return true;
    }
}
