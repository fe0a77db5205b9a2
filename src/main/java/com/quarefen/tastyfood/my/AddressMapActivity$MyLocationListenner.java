/*
 * Receives location fixes and copies each one into the activity's shared LocationData, its current
 * point and its current coordinates, then pushes that data to the location overlay and redraws the
 * map. Only the first fix centres the map and records the fix as the selected position. It also
 * requests nearby pickup stations or residential compounds, depending on the address type, and may
 * request the city's districts. Every non-null fix ends by stopping the location client.
 */
package com.quarefen.tastyfood.my;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.quarefen.tastyfood.api.Api;

public class AddressMapActivity$MyLocationListenner implements BDLocationListener {
	final AddressMapActivity activity;
	public AddressMapActivity$MyLocationListenner(AddressMapActivity act){
		this.activity = act;
	}
	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location == null)
			return ;
		AddressMapActivity.getLocationData(activity).latitude = location.getLatitude();
		AddressMapActivity.getLocationData(activity).longitude = location.getLongitude();
		// Degrees are scaled by 1e6 and truncated, e.g. 31.2304 becomes 31230400, matching the
		// integer GeoPoint form used everywhere in this activity.
		activity.currentPoint = new 	GeoPoint((int)(AddressMapActivity.getLocationData(activity).latitude * 1e6),(int)(AddressMapActivity.getLocationData(activity).longitude * 1e6));
		activity.currentLatitude = AddressMapActivity.getLocationData(activity).latitude;
		activity.currentLongitude = AddressMapActivity.getLocationData(activity).longitude;
		//修改定位精度
		AddressMapActivity.getLocationData(activity).accuracy = location.getRadius();
		//定位方向
		AddressMapActivity.getLocationData(activity).direction = location.getDerect();
		// The overlay needs the updated data set again, and the map refresh makes the change
		// visible; the map view is null-checked before refresh.
		activity.locationOverlay.setData(AddressMapActivity.getLocationData(activity));
		if(AddressMapActivity.getMapView(activity) != null)
		{
			AddressMapActivity.getMapView(activity).refresh();
		}
		if (activity.firstLocate) {
			GeoPoint newCurrentPoint = new GeoPoint((int)(AddressMapActivity.getLocationData(activity).latitude * 1e6),(int)( AddressMapActivity.getLocationData(activity).longitude * 1e6));
			AddressMapActivity.mMapController.animateTo(newCurrentPoint);
			//第一次定位终端附近小区
			String lat,lon;
			lat = String.valueOf(AddressMapActivity.getLocationData(activity).latitude);
			lon = String.valueOf(AddressMapActivity.getLocationData(activity).longitude);
			activity.selectedLatitude = AddressMapActivity.getLocationData(activity).latitude;
			activity.selectedLongitude = AddressMapActivity.getLocationData(activity).longitude;
			// Address type "0" asks for stations, any other value for compounds. getPageSize
			// returns searchRadius, 30 by default, sent as the distance argument.
			if(AddressMapActivity.getAddressType(activity).equals("0"))
			{
				Api mApi = new Api(activity.stationListCallBack, activity.mActivity, false);	
				mApi.OrderGET_StationListByLatAndLng(lat, lon,AddressMapActivity.getPageSize(activity));//distance
			}
			else{
				Api mApi= new Api(activity.houseListCallBack, activity.mActivity, false);	
				mApi.OrderGET_HouseListByLatAndLng(lat, lon,AddressMapActivity.getPageSize(activity));//distance
			}
			//加载区县
			if (activity.needAreaLoad)
			{
				// The flag is cleared before the request, so this listener asks for districts only
				// once.
				activity.needAreaLoad = false;
				Api mApi = new Api(activity.areaByCityCallBack,activity.mActivity,true);
				mApi.GetAreaByCityId(activity.cityId, Integer.parseInt(AddressMapActivity.getAddressType(activity)));
			}
			
		}	
		// Cleared after the block, so later fixes only update the overlay and the stored
		// coordinates.
		activity.firstLocate = false;
		
		// Stopped after each handled fix, although onCreate configured a 60000 ms scan span.
		activity.locationClient.stop();
	}
	@Override
	public void onReceivePoi(BDLocation poiLocation) {
	}
}
