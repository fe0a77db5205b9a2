/*
 * Gives a map two stacked buttons, "+" and "-", that zoom by one level a tap, and sets whether
 * each is enabled after every change. A MapView is zoomed through its controller, and the level it
 * returns is read back. A TextureMapView is zoomed by animating its map to a level this view
 * tracks itself in currentLevel, clamped to 3..21; when both kinds are set, the TextureMapView
 * path is taken. setMapView and setCorrentLevel refresh the buttons at once, rounding the level to
 * a whole number.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.TextureMapView;

/**
 * The map's zoom in / zoom out buttons; each is disabled at its end of the map's zoom range. A
 * TextureMapView is zoomed through its BaiduMap from the level last set with setCorrentLevel.
 */
public class ZoomControlView extends LinearLayout {

    private static final int MIN_ZOOM_LEVEL = 3;
    private static final int MAX_TEXTURE_ZOOM_LEVEL = 21;

    private final Button zoomIn;
    private final Button zoomOut;
    private MapView mapView;
    private TextureMapView textureMapView;
    /**
     * Only the TextureMapView path uses this. It starts at 12 until setCorrentLevel reports the
     * map's real level.
     */
    private float currentLevel = 12f;

    public ZoomControlView(Context context) {
        this(context, null);
    }

    public ZoomControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        zoomIn = new Button(context);
        zoomIn.setText("+");
        zoomOut = new Button(context);
        zoomOut.setText("-");
        addView(zoomIn);
        addView(zoomOut);
        zoomIn.setOnClickListener(v -> zoomBy(1));
        zoomOut.setOnClickListener(v -> zoomBy(-1));
    }

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
        refreshZoomButtonStatus(Math.round(mapView.getZoomLevel()));
    }

    public void setMapView(TextureMapView mapView) {
        this.textureMapView = mapView;
        refreshZoomButtonStatus(Math.round(currentLevel));
    }

    /** The level the map was moved to by the page itself. */
    public void setCorrentLevel(float level) {
        currentLevel = level;
        refreshZoomButtonStatus(Math.round(level));
    }

    private void zoomBy(int step) {
        if (textureMapView != null) {
            // Clamps before animating: 20.6 + 1 = 21.6 becomes 21, which rounds to 21 and disables
            // "+".
            currentLevel = Math.max(MIN_ZOOM_LEVEL, Math.min(MAX_TEXTURE_ZOOM_LEVEL, currentLevel + step));
            textureMapView.getMap().animateMapStatus(MapStatusUpdateFactory.zoomTo(currentLevel));
            refreshZoomButtonStatus(Math.round(currentLevel));
            return;
        }
        if (mapView == null) {
            return;
        }
        float level = mapView.getController().setZoom(mapView.getZoomLevel() + step);
        refreshZoomButtonStatus(Math.round(level));
    }

    public void refreshZoomButtonStatus(int level) {
        int max = mapView != null ? mapView.getMaxZoomLevel()
                : textureMapView != null ? MAX_TEXTURE_ZOOM_LEVEL : Integer.MAX_VALUE;
        zoomIn.setEnabled(level < max);
        zoomOut.setEnabled(level > MIN_ZOOM_LEVEL);
    }
}
