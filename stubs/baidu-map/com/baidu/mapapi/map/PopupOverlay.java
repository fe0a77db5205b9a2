// Stand-in for Baidu map 2.x's PopupOverlay (a bubble over the map); nothing is drawn.
package com.baidu.mapapi.map;

public class PopupOverlay extends Overlay {
    private final MapView mapView;
    private final PopupClickListener listener;

    public PopupOverlay(MapView mapView, PopupClickListener listener) {
        this.mapView = mapView;
        this.listener = listener;
    }
}
