package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.my.AddressMapActivity;
import com.quarefen.tastyfood.type.WorkStationAddress;
import com.zalritor.api.CallBack;

/**
 * Answer of Get_AddressListById for AddressMapActivity (the pickup station being edited, or a JSON array
 * holding it): it becomes the chosen station and shows, with its default flag (IsDefault).
 */
public class AddressDetailCallBack extends CallBack {

	private final AddressMapActivity activity;

	public AddressDetailCallBack(AddressMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		Gson gson = new Gson();
		JsonElement json = gson.fromJson(result, JsonElement.class);
		if (json != null && json.isJsonArray()) {
			json = json.getAsJsonArray().size() > 0 ? json.getAsJsonArray().get(0) : null;
		}
		if (json == null || !json.isJsonObject()) {
			return;
		}
		activity.workStation = gson.fromJson(json, WorkStationAddress.class);
		if (json.getAsJsonObject().has("IsDefault")) {
			boolean isDefault = json.getAsJsonObject().get("IsDefault").getAsBoolean();
			AddressMapActivity.setDefaultAddress(activity, isDefault);
			AddressMapActivity.getDefaultCheckImage(activity).setImageResource(isDefault ? R.drawable.check : R.drawable.check_nor);
		}
		activity.setupDisplay();
	}
}
