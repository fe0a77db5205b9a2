// Stand-in for Baidu map 2.x's MyLocationOverlay: keeps the location data it is given;
// dispatchTap() is the app's hook.
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {
    private final MapView mapView;
    private LocationData data;
    private boolean compass;

    public MyLocationOverlay(MapView mapView) {
        this.mapView = mapView;
    }

    public void setData(LocationData data) {
        this.data = data;
    }

    public boolean enableCompass() {
        compass = true;
        return true;
    }

    protected boolean dispatchTap() {
        return false;
    }
}
