// Stand-in for Baidu map's MapView (2.x API, plus getMap() as the 3.x code calls it). No map is drawn:
// it is a plain view that keeps its centre, zoom and overlays, and tells its listeners when the centre
// moves or the map has loaded.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    static final float MIN_ZOOM = 3f;
    static final int MAX_ZOOM = 19;

    private final MapController controller = new MapController(this);
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<MKMapViewListener> listeners = new ArrayList<>();
    private BaiduMap map;
    private GeoPoint center = new GeoPoint(0, 0);
    private float zoom = 12f;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapController getController() {
        return controller;
    }

    public void regMapViewListener(BMapManager manager, MKMapViewListener listener) {
        listeners.add(listener);
        post(listener::onMapLoadFinish);
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public void refresh() {
        invalidate();
    }

    public GeoPoint getMapCenter() {
        return center;
    }

    public float getZoomLevel() {
        return zoom;
    }

    public int getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public BaiduMap getMap() {
        if (map == null) {
            map = new BaiduMap();
        }
        return map;
    }

    /**
     * Empty here; Baidu's MapView pauses its map rendering in onPause and resumes it in onResume.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        overlays.clear();
        listeners.clear();
    }

    public void destroy() {
        onDestroy();
    }

    public void onSaveInstanceState(Bundle state) {
        state.putInt("map.center.lat", center.getLatitudeE6());
        state.putInt("map.center.lng", center.getLongitudeE6());
        state.putFloat("map.zoom", zoom);
    }

    public void onRestoreInstanceState(Bundle state) {
        center = new GeoPoint(state.getInt("map.center.lat"), state.getInt("map.center.lng"));
        zoom = state.getFloat("map.zoom", zoom);
    }

    /**
     * Listeners hear onMapMoveFinish and onMapAnimationFinish at once, inside animateTo, unlike
     * Baidu's 2.x map, which calls them after the animation ends.
     */
    void moveTo(GeoPoint point) {
        center = point;
        for (MKMapViewListener l : new ArrayList<>(listeners)) {
            l.onMapMoveFinish();
            l.onMapAnimationFinish();
        }
    }

    float zoomTo(float level) {
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, level));
        return zoom;
    }
}
