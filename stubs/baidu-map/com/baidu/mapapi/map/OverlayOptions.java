// Stand-in for Baidu map 3.x's OverlayOptions: what BaiduMap.addOverlay builds an element from.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay build();
}
