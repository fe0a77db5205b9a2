/*
 * Draws the user's own position on the map. Tapping it pans the map back to the latest fix held in
 * the activity's LocationData, with degrees turned into GeoPoint microdegrees: for example,
 * 31.2304 becomes 31230400.
 */
package com.quarefen.tastyfood.my;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;

    public class UserDeliveryAddressActivity$LocationOverlay extends MyLocationOverlay {
		final UserDeliveryAddressActivity activity;

		public UserDeliveryAddressActivity$LocationOverlay(UserDeliveryAddressActivity activity, MapView mapView) {
			super(mapView);
			this.activity = activity;
		}
		@Override
		protected boolean dispatchTap() {
			// 点击我的位置时将地图移回当前位置
			UserDeliveryAddressActivity.mMapController.animateTo(new GeoPoint((int) (UserDeliveryAddressActivity.getLocationData(activity).latitude * 1e6), (int) (UserDeliveryAddressActivity.getLocationData(activity).longitude * 1e6)));
			// Returning true marks the tap as consumed.
			return true;
		}
	}
