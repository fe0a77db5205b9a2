package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.my.UserAddressManagementActivity;
import com.quarefen.tastyfood.type.CityService;
import com.zalritor.api.CallBack;

/**
 * Answer of CanAllCity for UserAddressManagementActivity: the cities with home delivery (a JSON
 * array). When the chosen city is one of them, home-delivery addresses may be added: the screen
 * is told so, and an add button that shows the home-delivery tab becomes usable.
 */
public class AddressCallBack extends CallBack {

	private final UserAddressManagementActivity activity;

	public AddressCallBack(UserAddressManagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		CityService[] cities = new Gson().fromJson(result, CityService[].class);
		String cityId = activity.mApp.getPreference("local.city.id");
		if (cities == null) {
			return;
		}
		for (CityService city : cities) {
			if (String.valueOf(city.CityId).equals(cityId)) {
				UserAddressManagementActivity.setHasAddress(activity);
				if (!UserAddressManagementActivity.getAddButton(activity).isEnabled()) {
					UserAddressManagementActivity.getAddButton(activity).setSelected(true);
					UserAddressManagementActivity.getAddButton(activity).setEnabled(true);
				}
				return;
			}
		}
	}
}
