/*
 * Parses the answer as one JSON object and copies six string fields into the activity through its
 * static setters. It then replaces the step list with the parsed Tracks array and only afterwards
 * calls setDisplay, so the screen draws from complete data.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarefen.tastyfood.my.UserOrderTrackActivity;
import com.quarefen.tastyfood.type.TrackOrderInfo;
import com.zalritor.api.CallBack;

import java.util.Arrays;

/**
 * Answer of GetOrderTrackDetail: the order's state ("Status", "ShopName", "Time", "Address",
 * "CourierName", "CourierPhone") and its steps ("Tracks", each {"time", "status"}), shown on
 * UserOrderTrackActivity.
 */
public class TrackDetailCallBack extends CallBack {

	private final UserOrderTrackActivity activity;

	public TrackDetailCallBack(UserOrderTrackActivity activity) {
		this.activity = activity;
	}

	/**
	 * A missing field or a JSON null gives an empty string, so the setters never receive null.
	 */
	private static String text(JsonObject detail, String name) {
		return detail.has(name) && !detail.get(name).isJsonNull() ? detail.get(name).getAsString() : "";
	}

	@Override
	public void onSuccess(String result) {
		JsonObject detail = JsonParser.parseString(result).getAsJsonObject();
		UserOrderTrackActivity.setStatus(activity, text(detail, "Status"));
		UserOrderTrackActivity.setShopName(activity, text(detail, "ShopName"));
		UserOrderTrackActivity.setTime(activity, text(detail, "Time"));
		UserOrderTrackActivity.setAddress(activity, text(detail, "Address"));
		UserOrderTrackActivity.setCourierName(activity, text(detail, "CourierName"));
		UserOrderTrackActivity.setCourierPhone(activity, text(detail, "CourierPhone"));
		// The old steps are cleared even when Tracks is absent, so a reload without steps shows
		// none rather than the previous ones.
		activity.trackInfos.clear();
		if (detail.has("Tracks")) {
			activity.trackInfos.addAll(Arrays.asList(new Gson().fromJson(detail.get("Tracks"), TrackOrderInfo[].class)));
		}
		activity.setDisplay();
	}
}
