/*
 * Holds the destination marker shown on the map. When onTap fires, it has the activity rebuild the
 * marker overlay through refreshStations and reports the tap as handled.
 */
package com.quarefen.tastyfood.my;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;

public class UserDeliveryAddressActivity$StationItemizedOverlay extends ItemizedOverlay<OverlayItem>
	{
		final UserDeliveryAddressActivity activity;

		public UserDeliveryAddressActivity$StationItemizedOverlay(UserDeliveryAddressActivity activity, Drawable marker, MapView mapView)
		{
			super(marker, mapView);
			this.activity = activity;
		}

		public boolean onTap()
		{
			UserDeliveryAddressActivity.refreshStations(activity);
			return true;
		}
	}
