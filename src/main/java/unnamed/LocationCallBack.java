package unnamed;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.quarefen.tastyfood.MainTabActivity;
import com.quarefen.tastyfood.api.Api;

/**
 * The location fix that MainTabActivity asks for ("定位更新城市"): the located city's name is kept as
 * pendingName, and the served cities are asked for (GetCityServiceUrl), whose answer goes to
 * MainTabActivity.locationCallBack (MainTabLocationCallBack).
 */
public class LocationCallBack implements BDLocationListener {

	private final MainTabActivity activity;

	public LocationCallBack(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location == null || location.getCity() == null) {
			return;
		}
		activity.pendingName = location.getCity();
		new Api(activity.locationCallBack, activity).setIsShowFailTip(false).GetCityServiceUrl();
	}

	@Override
	public void onReceivePoi(BDLocation poiLocation) {
	}
}
