package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.MainTabActivity;
import com.quarefen.tastyfood.type.CityService;
import com.zalritor.api.CallBack;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Answer of GetCityServiceUrl after MainTabActivity's location fix (LocationCallBack): the served
 * cities are kept as cityServiceList, and the one named like the located city (pendingName) as
 * cityService with its address as pendingUrl. While no city is chosen yet, that city becomes the
 * chosen one ("local.city.*" preferences, as the city list stores it) and shows on the city button;
 * a chosen city is left as it is.
 */
public class MainTabLocationCallBack extends CallBack {

	private final MainTabActivity activity;

	public MainTabLocationCallBack(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		CityService[] cities = new Gson().fromJson(result, CityService[].class);
		if (cities == null) {
			return;
		}
		activity.cityServiceList = new ArrayList<CityService>(Arrays.asList(cities));
		for (CityService city : cities) {
			if (city.CityName != null && city.CityName.equals(activity.pendingName)) {
				activity.cityService = city;
				activity.pendingUrl = city.WebApiUrl;
				break;
			}
		}
		MainApplication app = MainTabActivity.getApp(activity);
		if (activity.cityService != null && !app.isCitySelected()) {
			app.setPreference("local.city.id", String.valueOf(activity.cityService.CityId));
			app.setPreference("local.city.name", activity.cityService.CityName);
			app.setPreference("local.city.url", activity.cityService.WebApiUrl);
			activity.refreshCityName();
		}
	}
}
