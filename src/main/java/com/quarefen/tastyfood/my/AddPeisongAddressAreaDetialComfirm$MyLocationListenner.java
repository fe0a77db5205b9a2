/*
 * Receives Baidu location fixes and copies each one into the owning activity's package-visible
 * fields: raw latitude and longitude, a microdegree GeoPoint, accuracy and direction. It then
 * hands the data to the location layer and refreshes the map. On the first fix the map pans to the
 * address the user selected, not to the device position. It stops the location client after
 * handling any non-null fix.
 */
package com.quarefen.tastyfood.my;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class AddPeisongAddressAreaDetialComfirm$MyLocationListenner implements BDLocationListener {
    final AddPeisongAddressAreaDetialComfirm activity;

    public AddPeisongAddressAreaDetialComfirm$MyLocationListenner(AddPeisongAddressAreaDetialComfirm activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {


        // A null fix is ignored and leaves the client running.
        if (location == null)
            return;


        activity.locationData.latitude = location.getLatitude();
        activity.locationData.longitude = location.getLongitude();

        activity.lastGeoPoint = new GeoPoint((int) (activity.locationData.latitude * 1e6),
                (int) (activity.locationData.longitude * 1e6));
        activity.lastLat = activity.locationData.latitude;
        activity.lastLng = activity.locationData.longitude;

        activity.locationData.accuracy = location.getRadius();
        activity.locationData.direction = location.getDerect();
        activity.locationOverlay.setData(activity.locationData);
        if (AddPeisongAddressAreaDetialComfirm.getMapView(activity) != null)
            AddPeisongAddressAreaDetialComfirm.getMapView(activity).refresh();

        // 首次定位时，跳转到所选位置
        if (activity.isFirstLoc && AddPeisongAddressAreaDetialComfirm.mMapController != null) {
            // The first pan targets the selected address from the intent, so the user starts at
            // the point being confirmed.
            AddPeisongAddressAreaDetialComfirm.mMapController.animateTo(new GeoPoint(
                    (int) (AddPeisongAddressAreaDetialComfirm.getSelectedLat(activity) * 1e6),
                    (int) (AddPeisongAddressAreaDetialComfirm.getSelectedLng(activity) * 1e6)));
        }
        // Cleared even when the controller was null, so a missed first pan is not retried.
        activity.isFirstLoc = false;

        // Stopping here overrides the 60-second scan span set in onCreate.
        activity.locationClient.stop();
    }

    @Override
    public void onReceivePoi(BDLocation poiLocation) {
    }
}
