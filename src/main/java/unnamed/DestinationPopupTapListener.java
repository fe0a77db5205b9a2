package unnamed;

import com.baidu.mapapi.map.PopupClickListener;
import com.quarefen.tastyfood.my.UserDeliveryAddressActivity;

/** The bubble over the destination in UserDeliveryAddressActivity: a tap draws the destination marker again. */
public class DestinationPopupTapListener implements PopupClickListener {

	private final UserDeliveryAddressActivity activity;

	public DestinationPopupTapListener(UserDeliveryAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClickedPopup(int index) {
		UserDeliveryAddressActivity.refreshStations(activity);
	}
}
