package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.my.AddressMapActivity;
import com.quarefen.tastyfood.type.WorkStationAddress;
import com.zalritor.api.CallBack;

import java.util.ArrayList;

/**
 * Answer of OrderGET_StationListByLatAndLng (the pickup stations near the position) for AddressMapActivity, a JSON array: they replace the map's markers, the chosen one (same
 * province, city, area and subarea) marked.
 */
public class StationListCallBack extends CallBack {

	private final AddressMapActivity activity;

	public StationListCallBack(AddressMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		WorkStationAddress[] found = new Gson().fromJson(result, WorkStationAddress[].class);
		ArrayList<WorkStationAddress> stations = AddressMapActivity.getStations(activity);
		stations.clear();
		if (found != null) {
			for (WorkStationAddress station : found) {
				station.setSelected(StationCallBack.same(station, activity.workStation));
				stations.add(station);
			}
		}
		AddressMapActivity.drawStationsFor(activity, true);
	}
}
