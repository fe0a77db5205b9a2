// Stand-in for Baidu map 2.x's MapController: moves and zooms the MapView stand-in, which tells its
// listeners.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
    private final MapView mapView;
    private boolean clickEnabled = true;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void animateTo(GeoPoint point) {
        mapView.moveTo(point);
    }

    public float setZoom(float zoom) {
        return mapView.zoomTo(zoom);
    }

    public void enableClick(boolean enable) {
        clickEnabled = enable;
    }
}
