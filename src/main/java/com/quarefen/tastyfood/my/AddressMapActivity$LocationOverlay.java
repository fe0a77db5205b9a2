/*
 * Location layer for the address map. A tap on it pans the static map controller to the latest fix
 * in the activity's LocationData, with degrees scaled to integer micro-degrees.
 */
package com.quarefen.tastyfood.my;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class AddressMapActivity$LocationOverlay extends MyLocationOverlay{
	final AddressMapActivity activity;
	public AddressMapActivity$LocationOverlay(AddressMapActivity act,MapView mapView) {
		super(mapView);
		this.activity = act;
	}
	@Override
	protected boolean dispatchTap() {
		//点击定位图层时，滑动地图中心到当前位置
		AddressMapActivity.mMapController.animateTo(new GeoPoint(
				(int)(AddressMapActivity.getLocationData(activity).latitude * 1e6),
				(int)(AddressMapActivity.getLocationData(activity).longitude* 1e6)));
		return true;
	}
	
	
}
