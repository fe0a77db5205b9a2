/*
 * Location layer for the address-confirm map. Tapping it pans the activity's shared map controller
 * to the last device fix, held in the activity's locationData.
 */
package com.quarefen.tastyfood.my;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
	 * 定位图层
	 */
	public class AddPeisongAddressAreaDetialComfirm$LocationOverlay extends MyLocationOverlay {
		final AddPeisongAddressAreaDetialComfirm activity;

		public AddPeisongAddressAreaDetialComfirm$LocationOverlay(AddPeisongAddressAreaDetialComfirm activity, MapView mapView) {
			super(mapView);
			this.activity = activity;
		}

		@Override
		protected boolean dispatchTap() {
			// Degrees times 1e6, truncated to int, give the microdegree values GeoPoint takes;
			// 39.5 becomes 39500000.
			AddPeisongAddressAreaDetialComfirm.mMapController.animateTo(new GeoPoint((int) (activity.locationData.latitude * 1e6),
					(int) (activity.locationData.longitude * 1e6)));
			return true;
		}
	}
