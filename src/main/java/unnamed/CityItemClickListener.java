package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.list.CityListView;
import com.quarefen.tastyfood.type.CityService;

/**
 * A tapped city row of CityListView: the city becomes the chosen one ("local.city.*" preferences),
 * the screens are told by the "com.sx.city.refresh" broadcast, and the city list closes.
 */
public class CityItemClickListener implements View.OnClickListener {

	private final CityListView view;

	public CityItemClickListener(CityListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		CityService city = (CityService) view.mDataList.get((Integer) v.getTag());
		MainApplication app = CityListView.getApp(view);
		app.setPreference("local.city.id", String.valueOf(city.CityId));
		app.setPreference("local.city.name", city.CityName);
		app.setPreference("local.city.url", city.WebApiUrl);
		view.mActivity.sendBroadcast(new Intent("com.sx.city.refresh"));
		view.mActivity.finish();
	}
}
