package unnamed;

import com.baidu.mapapi.map.PopupClickListener;
import com.quarefen.tastyfood.my.AddressMapActivity;

/** The popup over a station marker of AddressMapActivity: tapping it chooses that station, as the list does. */
public class PopupTapListener implements PopupClickListener {

	private final AddressMapActivity activity;

	public PopupTapListener(AddressMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClickedPopup(int index) {
		if (index >= 0 && index < AddressMapActivity.getStations(activity).size()) {
			activity.upDateSenond(AddressMapActivity.getStations(activity).get(index));
		}
	}
}
