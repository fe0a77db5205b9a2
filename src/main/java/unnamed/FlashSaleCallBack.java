package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quarefen.tastyfood.goods.TimeLimitActivity;
import com.quarefen.tastyfood.type.FlashSale;
import com.quarefen.tastyfood.type.FlashSaleInfo;
import com.zalritor.api.CallBack;

import java.util.List;

/**
 * Answer of GetFlashSale2 for TimeLimitActivity: {"list": [goods of the batch], "batches": [the
 * day's batches]}. Both replace the screen's lists in place, then the screen is redrawn with the
 * chosen tab (the first before any is chosen). A failed request leaves the screen as it was.
 */
public class FlashSaleCallBack extends CallBack {

	private final TimeLimitActivity activity;

	public FlashSaleCallBack(TimeLimitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		Gson gson = new Gson();
		JsonObject json = gson.fromJson(result, JsonObject.class);
		List sales = TimeLimitActivity.getFlashSales(activity);
		List infos = TimeLimitActivity.getFlashSaleInfos(activity);
		sales.clear();
		infos.clear();
		if (json != null && json.has("list")) {
			List<FlashSale> list = gson.fromJson(json.get("list"), new TypeToken<List<FlashSale>>() {}.getType());
			if (list != null) {
				sales.addAll(list);
			}
		}
		if (json != null && json.has("batches")) {
			List<FlashSaleInfo> list = gson.fromJson(json.get("batches"), new TypeToken<List<FlashSaleInfo>>() {}.getType());
			if (list != null) {
				infos.addAll(list);
			}
		}
		int position = activity.selectedTab < infos.size() ? activity.selectedTab : 0;
		TimeLimitActivity.updateView(activity, position);
	}

	@Override
	public void onFailure(String message) {
	}
}
