package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarefen.tastyfood.my.UserMakeOrderChangeOrReturnActivity;
import com.zalritor.api.CallBack;

/**
 * Answer about the good of UserMakeOrderChangeOrReturnActivity (the good, or a JSON array holding it): its picture (Image)
 * becomes the screen's good picture address.
 */
public class GoodsCallBack extends CallBack {

	private final UserMakeOrderChangeOrReturnActivity activity;

	public GoodsCallBack(UserMakeOrderChangeOrReturnActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		JsonElement json = new Gson().fromJson(result, JsonElement.class);
		if (json != null && json.isJsonArray()) {
			json = json.getAsJsonArray().size() > 0 ? json.getAsJsonArray().get(0) : null;
		}
		if (json == null || !json.isJsonObject()) {
			return;
		}
		JsonObject good = json.getAsJsonObject();
		if (good.has("Image") && !good.get("Image").isJsonNull()) {
			UserMakeOrderChangeOrReturnActivity.setImageUrl(activity, good.get("Image").getAsString());
		}
	}
}
