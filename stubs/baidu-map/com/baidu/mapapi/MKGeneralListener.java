// Stand-in for Baidu map 2.x's engine state listener (the app implements it).
package com.baidu.mapapi;

public interface MKGeneralListener {
    void onGetNetworkState(int error);

    void onGetPermissionState(int error);
}
