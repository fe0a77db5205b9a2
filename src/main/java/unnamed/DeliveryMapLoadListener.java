/*
 * Calls UserDeliveryAddressActivity.refreshZoomButtons when the map finishes loading, moving or
 * animating, so the zoom buttons match the zoom level at each of those points; POI taps and map
 * snapshots are ignored.
 */
package unnamed;

import android.graphics.Bitmap;

import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapPoi;
import com.quarefen.tastyfood.my.UserDeliveryAddressActivity;

/** The map of UserDeliveryAddressActivity: once loaded, the zoom buttons follow its zoom level. */
public class DeliveryMapLoadListener implements MKMapViewListener {

	private final UserDeliveryAddressActivity activity;

	public DeliveryMapLoadListener(UserDeliveryAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMapMoveFinish() {
		UserDeliveryAddressActivity.refreshZoomButtons(activity);
	}

	@Override
	public void onClickMapPoi(MapPoi mapPoi) {
	}

	@Override
	public void onGetCurrentMap(Bitmap bitmap) {
	}

	@Override
	public void onMapAnimationFinish() {
		UserDeliveryAddressActivity.refreshZoomButtons(activity);
	}

	@Override
	public void onMapLoadFinish() {
		UserDeliveryAddressActivity.refreshZoomButtons(activity);
	}
}
