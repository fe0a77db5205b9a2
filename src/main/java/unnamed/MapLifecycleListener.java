package unnamed;

import android.graphics.Bitmap;

import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.quarefen.tastyfood.my.AddressMapActivity;

/** The map of AddressMapActivity once loaded: the zoom buttons follow its zoom level, and the point the map is moved to becomes the selected position. */
public class MapLifecycleListener implements MKMapViewListener {

	private final AddressMapActivity activity;

	public MapLifecycleListener(AddressMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMapMoveFinish() {
		GeoPoint center = AddressMapActivity.getMapView(activity).getMapCenter();
		if (center != null) {
			activity.selectedLatitude = center.getLatitudeE6() / 1e6;
			activity.selectedLongitude = center.getLongitudeE6() / 1e6;
		}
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
		AddressMapActivity.refreshZoomControl(activity);
	}
}
