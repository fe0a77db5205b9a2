package unnamed;

import com.quarefen.tastyfood.tab.TabHomeActivity;
import com.quarefen.tastyfood.util.DateUtil;
import com.zalritor.api.CallBack;

import java.sql.Timestamp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of GetIndexStartupAdv for TabHomeActivity: the first start-up advertisement (Id, Name, URL,
 * BeginTime, EndTime) shows its picture in TabHomeActivity.advertisementDialog while the current
 * time is inside its window (both bounds excluded, as BottomTab reads its tabs' windows). The host
 * tells nothing of the advertisement's link, so a tap on the picture does nothing more; the
 * dialog's close button dismisses it.
 */
public class HomeAdvCallBack extends CallBack {

	private final TabHomeActivity activity;

	public HomeAdvCallBack(TabHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		try {
			JSONArray advs = new JSONArray(result);
			if (advs.length() == 0) {
				return;
			}
			JSONObject adv = advs.getJSONObject(0);
			Timestamp begin = DateUtil.toTimestamp(adv.getString("BeginTime"));
			Timestamp end = DateUtil.toTimestamp(adv.getString("EndTime"));
			Timestamp now = DateUtil.toTimestamp(DateUtil.currentDateTime());
			if (begin.compareTo(now) < 0 && now.compareTo(end) < 0 && !activity.isFinishing()) {
				activity.advertisementDialog.loadImage(adv.getString("URL"));
				activity.advertisementDialog.show();
			}
		} catch (JSONException e) {
		}
	}
}
