package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.my.AddressMapActivity;
import com.quarefen.tastyfood.type.OrderArea;
import com.zalritor.api.CallBack;

import java.util.Arrays;

/**
 * Answer of GetAreaByCityId after the first position fix in AddressMapActivity: the city's districts (a
 * JSON array) fill the first list, and the first district is chosen, so its stations or estates
 * load in the second list.
 */
public class AreaByCityCallBack extends CallBack {

	private final AddressMapActivity activity;

	public AreaByCityCallBack(AddressMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		OrderArea[] areas = new Gson().fromJson(result, OrderArea[].class);
		activity.areaList.clear();
		if (areas != null) {
			activity.areaList.addAll(Arrays.asList(areas));
		}
		activity.firstAreaListView.refresh(activity.areaList, activity.workStation);
		if (!activity.areaList.isEmpty()) {
			activity.firstAreaListView.updateDisplay(0);
		}
	}
}
