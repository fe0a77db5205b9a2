/*
 * Keeps AddressMapActivity's zoom buttons in step with the map. Once the map loads, after a drag
 * and after each animation such as a zoom, refreshZoomControl reads the level again.
 */
package unnamed;

import android.graphics.Bitmap;

import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapPoi;
import com.quarefen.tastyfood.my.AddressMapActivity;

/** The map of AddressMapActivity: after each move or zoom, the zoom buttons follow its zoom level. */
public class MapStateListener implements MKMapViewListener {

	private final AddressMapActivity activity;

	public MapStateListener(AddressMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMapMoveFinish() {
		AddressMapActivity.refreshZoomControl(activity);
	}

	@Override
	public void onClickMapPoi(MapPoi mapPoi) {
	}

	@Override
	public void onGetCurrentMap(Bitmap bitmap) {
	}

	@Override
	public void onMapAnimationFinish() {
		AddressMapActivity.refreshZoomControl(activity);
	}

	@Override
	public void onMapLoadFinish() {
		// This first refresh makes the buttons match the starting zoom before any gesture.
		AddressMapActivity.refreshZoomControl(activity);
	}
}
