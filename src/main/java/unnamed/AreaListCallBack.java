package unnamed;

import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.quarefen.tastyfood.my.AddPeisongAddressActivityV225;
import com.quarefen.tastyfood.my.AddressMapActivity;
import com.quarefen.tastyfood.type.OrderArea;
import com.quarefen.tastyfood.widget.SingleWheelPop;
import com.zalritor.api.CallBack;

import java.util.Arrays;

/**
 * Answer of GetAreaByCityId for AddPeisongAddressActivityV225: the city's areas (a JSON array) come up on the area
 * picker; the one confirmed with OK goes, as JSON, to the screen's selectCallback. For
 * AddressMapActivity (its "select area" text) the chosen district shows there and its places are
 * searched, the "nearby" entry (id -1) loading the places around the position again.
 */
public class AreaListCallBack extends CallBack {

	private final AddPeisongAddressActivityV225 activity;
	private final AddressMapActivity mapActivity;

	public AreaListCallBack(AddPeisongAddressActivityV225 activity) {
		this.activity = activity;
		this.mapActivity = null;
	}

	public AreaListCallBack(AddressMapActivity mapActivity) {
		this.activity = null;
		this.mapActivity = mapActivity;
	}

	@Override
	public void onSuccess(String result) {
		OrderArea[] areas = new Gson().fromJson(result, OrderArea[].class);
		if (areas == null || areas.length == 0) {
			return;
		}
		if (mapActivity != null) {
			showOnMap(areas);
			return;
		}
		activity.areaWheelPop = new SingleWheelPop(activity);
		activity.areaWheelPop.setTvTipText("选择区域：");
		activity.areaWheelPop.setList(Arrays.asList(areas));
		activity.areaWheelPop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OrderArea area = activity.areaWheelPop.getCurrentItem();
				activity.areaWheelPop.dismiss();
				if (area != null) {
					activity.selectCallback.onSuccess(new Gson().toJson(area));
				}
			}
		});
		activity.areaWheelPop.showAtLocation(activity.getWindow().getDecorView(),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	private void showOnMap(OrderArea[] areas) {
		mapActivity.wheelPop = new SingleWheelPop(mapActivity);
		mapActivity.wheelPop.setTvTipText("选择区域：");
		mapActivity.wheelPop.setList(Arrays.asList(areas));
		mapActivity.wheelPop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OrderArea area = mapActivity.wheelPop.getCurrentItem();
				mapActivity.wheelPop.dismiss();
				if (area == null) {
					return;
				}
				mapActivity.orderArea = area;
				AddressMapActivity.getNearbyText(mapActivity).setText(area.getName());
				if ("-1".equals(area.getId())) {
					AddressMapActivity.reloadStations(mapActivity);
				} else {
					AddressMapActivity.searchPoiFor(mapActivity, area.getName());
				}
			}
		});
		mapActivity.wheelPop.showAtLocation(mapActivity.getWindow().getDecorView(),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
}
