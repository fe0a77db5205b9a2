/*
 * Marker layer for the activity's stations list. A tap at an index selects the station at the same
 * index, so items must be added in list order, as drawStations does. It clears every other
 * selected flag, redraws the markers in place and refreshes the bottom info panel.
 */
package com.quarefen.tastyfood.my;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.quarefen.tastyfood.type.WorkStationAddress;

public class AddressMapActivity$StationItemizedOverlay extends ItemizedOverlay<OverlayItem> {
	final AddressMapActivity activity;
	public AddressMapActivity$StationItemizedOverlay(AddressMapActivity act,Drawable d, MapView w) {
		super(d, w);
		this.activity = act;
	}

	@Override
	public boolean onTap(int index) {
		activity.selectedItem = getItem(index);
		activity.workStation = AddressMapActivity.getStations(activity).get(index);
		for (int i = 0; i < AddressMapActivity.getStations(activity).size(); i++) {
			AddressMapActivity.getStations(activity).get(i).setSelected(false);
		}
		AddressMapActivity.getStations(activity).get(index).setSelected(true);
		AddressMapActivity.drawStationsFor(activity,true);
		activity.setupDisplay();
		return true;
	}

}
