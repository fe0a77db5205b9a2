/*
 * Tracks the map centre of AddPeisongAddressAreaDetialComfirm as the address's position. After a
 * drag or an animated move ends, the centre point is read and stored on the activity in degrees.
 * Taps, snapshots and load events change nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.quarefen.tastyfood.my.AddPeisongAddressAreaDetialComfirm;

/** The map of AddPeisongAddressAreaDetialComfirm: where a drag ends (the map's centre) is the address's position. */
public class MapMoveListener implements MKMapViewListener {

	private final AddPeisongAddressAreaDetialComfirm activity;

	public MapMoveListener(AddPeisongAddressAreaDetialComfirm activity) {
		this.activity = activity;
	}

	@Override
	public void onMapMoveFinish() {
		GeoPoint center = AddPeisongAddressAreaDetialComfirm.getMapView(activity).getMapCenter();
		// GeoPoint holds microdegrees, so dividing by 1.0E6 gives degrees: 39915000 becomes
		// 39.915.
		AddPeisongAddressAreaDetialComfirm.setCurrentLat(activity, center.getLatitudeE6() / 1.0E6);
		AddPeisongAddressAreaDetialComfirm.setCurrentLng(activity, center.getLongitudeE6() / 1.0E6);
	}

	@Override
	public void onClickMapPoi(MapPoi mapPoi) {
	}

	@Override
	public void onGetCurrentMap(Bitmap bitmap) {
	}

	@Override
	public void onMapAnimationFinish() {
		// An animated move also shifts the centre, so it is recorded just as a finished drag is.
		onMapMoveFinish();
	}

	@Override
	public void onMapLoadFinish() {
	}
}
