// Stand-in for Baidu map 2.x's ItemizedOverlay: keeps its items; onTap(index) is the app's hook.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay<T extends OverlayItem> extends Overlay {
    private final List<T> items = new ArrayList<>();
    private final Drawable defaultMarker;
    private final MapView mapView;

    public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
        this.defaultMarker = defaultMarker;
        this.mapView = mapView;
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void addItem(List<T> list) {
        items.addAll(list);
    }

    public boolean removeAll() {
        items.clear();
        return true;
    }

    public T getItem(int index) {
        return items.get(index);
    }

    public int size() {
        return items.size();
    }

    /**
     * Never called in this stub; Baidu's 2.x map calls it when an item is tapped.
     */
    protected boolean onTap(int index) {
        return false;
    }
}
