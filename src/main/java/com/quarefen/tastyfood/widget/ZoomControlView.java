package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.MapView;

/** The map's zoom in / zoom out buttons; each is disabled at its end of the map's zoom range. */
public class ZoomControlView extends LinearLayout {

    private static final int MIN_ZOOM_LEVEL = 3;

    private final Button zoomIn;
    private final Button zoomOut;
    private MapView mapView;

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

    private void zoomBy(int step) {
        if (mapView == null) {
            return;
        }
        float level = mapView.getController().setZoom(mapView.getZoomLevel() + step);
        refreshZoomButtonStatus(Math.round(level));
    }

    public void refreshZoomButtonStatus(int level) {
        int max = mapView == null ? Integer.MAX_VALUE : mapView.getMaxZoomLevel();
        zoomIn.setEnabled(level < max);
        zoomOut.setEnabled(level > MIN_ZOOM_LEVEL);
    }
}
