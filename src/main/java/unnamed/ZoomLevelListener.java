/*
 * Keeps the confirm screen's zoom controls in step with the map. The activity's refreshZoomControl
 * runs after the map loads, after a move ends and after an animation ends.
 */
package unnamed;

import android.graphics.Bitmap;

import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapPoi;
import com.quarefen.tastyfood.my.AddPeisongAddressAreaDetialComfirm;

/** The map of AddPeisongAddressAreaDetialComfirm: the zoom buttons follow its zoom level. */
public class ZoomLevelListener implements MKMapViewListener {

	private final AddPeisongAddressAreaDetialComfirm activity;

	public ZoomLevelListener(AddPeisongAddressAreaDetialComfirm activity) {
		this.activity = activity;
	}

	@Override
	public void onMapMoveFinish() {
		AddPeisongAddressAreaDetialComfirm.refreshZoomControl(activity);
	}

	/**
	 * Tapping a map point or taking a map snapshot leaves the zoom as it was, so these callbacks
	 * do nothing.
	 */
	@Override
	public void onClickMapPoi(MapPoi mapPoi) {
	}

	@Override
	public void onGetCurrentMap(Bitmap bitmap) {
	}

	@Override
	public void onMapAnimationFinish() {
		AddPeisongAddressAreaDetialComfirm.refreshZoomControl(activity);
	}

	@Override
	public void onMapLoadFinish() {
		AddPeisongAddressAreaDetialComfirm.refreshZoomControl(activity);
	}
}
