/*
 * Receives location fixes and pushes them into the owning activity. It copies latitude and
 * longitude into the shared LocationData and into the activity's coordinate fields, updates the
 * location overlay and refreshes the map. On the first fix it centres the map: on the fix itself,
 * or on the destination passed in, in which case it also shows the distance. After any non-null
 * fix it stops the location client.
 */
package com.quarefen.tastyfood.my;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

// 定位监听类
    public class UserDeliveryAddressActivity$MyLocationListenner implements BDLocationListener {
		final UserDeliveryAddressActivity activity;

		public UserDeliveryAddressActivity$MyLocationListenner(UserDeliveryAddressActivity activity) {
			this.activity = activity;
		}
		@Override
		public void onReceiveLocation(BDLocation location) {
			// A null fix is ignored and the client keeps running.
			if (location == null)
				return;
			UserDeliveryAddressActivity.getLocationData(activity).latitude = location.getLatitude();
			UserDeliveryAddressActivity.getLocationData(activity).longitude = location.getLongitude();

			// Stored as integer microdegrees: degrees times 1e6, truncated, so 120.5853 becomes
			// 120585300.
			activity.geoPoint = new GeoPoint((int) (UserDeliveryAddressActivity.getLocationData(activity).latitude * 1e6), (int) (UserDeliveryAddressActivity.getLocationData(activity).longitude * 1e6));

			activity.myLatitude = UserDeliveryAddressActivity.getLocationData(activity).latitude;
			activity.myLongitude = UserDeliveryAddressActivity.getLocationData(activity).longitude;

			// 如果不显示定位精度圈，将accuracy赋值为0即可
			UserDeliveryAddressActivity.getLocationData(activity).accuracy = location.getRadius();
			// 此处可以设置 locData的方向信息, 如果定位 SDK 未返回方向信息，用户可以自己实现罗盘效果, 自己计算方向
			UserDeliveryAddressActivity.getLocationData(activity).direction = location.getDerect();
			// 更新定位数据
			activity.locationOverlay.setData(UserDeliveryAddressActivity.getLocationData(activity));
			// 更新图层数据执行刷新后生效
			if (UserDeliveryAddressActivity.getMapView(activity) != null)
				UserDeliveryAddressActivity.getMapView(activity).refresh();
			// 是否首次定位,如果是,定位中心点
			if (activity.isFirstLocation) {

				// An empty destination latitude centres the map on the fix. Otherwise the
				// destination strings must be numeric, because Double.valueOf parses them for
				// centring and for the distance.
				if (TextUtils.isEmpty(activity.latitude))
					UserDeliveryAddressActivity.mMapController.animateTo(new GeoPoint((int) (UserDeliveryAddressActivity.getLocationData(activity).latitude * 1e6), (int) (UserDeliveryAddressActivity.getLocationData(activity).longitude * 1e6)));
				else {
					UserDeliveryAddressActivity.mMapController.animateTo(new GeoPoint((int) (Double.valueOf(activity.latitude) * 1e6), (int) (Double.valueOf(activity.longitude) * 1e6)));
					activity.setShortDistance();
					}
				String lat = String.valueOf(UserDeliveryAddressActivity.getLocationData(activity).latitude);
				String lon = String.valueOf(UserDeliveryAddressActivity.getLocationData(activity).longitude);
				// The selected point defaults to the device's own position from the first fix.
				activity.selectedLatitude = UserDeliveryAddressActivity.getLocationData(activity).latitude;
				activity.selectedLongitude = UserDeliveryAddressActivity.getLocationData(activity).longitude;
			}
			// Cleared outside the branch, so later fixes never recentre the map.
			activity.isFirstLocation = false;
			// Stopping here means one fix per start, although the activity asks for a fix every 60
			// s.
			activity.locationClient.stop();
		}
		@Override
		public void onReceivePoi(BDLocation poiLocation) {
		}
	}
