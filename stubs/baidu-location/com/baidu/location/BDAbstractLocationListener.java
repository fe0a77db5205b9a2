// Stand-in for Baidu location's abstract listener (the app extends it).
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
