package unnamed;

import android.content.ContentValues;

import com.quarefen.tastyfood.db.DBHelper;
import com.quarefen.tastyfood.tab.TabHomeActivity;
import com.zalritor.api.CallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of GetIndexTab for TabHomeActivity: the five bottom tabs' web titles and icons with their
 * time window, kept in the indextabbar table that each BottomTab reads. An answer of any other size,
 * or one that can't be read, empties the table, so the tabs keep their own icons.
 */
public class HomeIndexTabCallBack extends CallBack {

	private final TabHomeActivity activity;

	public HomeIndexTabCallBack(TabHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		DBHelper dbHelper = TabHomeActivity.getDbHelper(activity);
		dbHelper.delete(DBHelper.TB_INDEX_TAB_BAR, null, null);
		try {
			JSONArray tabs = new JSONArray(result);
			if (tabs.length() != 5) {
				return;
			}
			for (int i = 0; i < tabs.length(); i++) {
				JSONObject tab = tabs.getJSONObject(i);
				ContentValues values = new ContentValues();
				values.put("DisplayOrder", tab.getInt("DisplayOrder"));
				values.put("Id", tab.getInt("Id"));
				values.put("Name", tab.getString("Name"));
				values.put("URL", tab.getString("URL"));
				values.put("HoverURL", tab.getString("HoverURL"));
				values.put("BeginTime", tab.getString("BeginTime"));
				values.put("EndTime", tab.getString("EndTime"));
				dbHelper.insert(DBHelper.TB_INDEX_TAB_BAR, values);
			}
		} catch (JSONException e) {
			dbHelper.delete(DBHelper.TB_INDEX_TAB_BAR, null, null);
		}
	}
}
