package unnamed;

import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.quarefen.tastyfood.my.UserTorriTixCardApplyActivity;
import com.quarefen.tastyfood.type.OrderArea;
import com.quarefen.tastyfood.widget.SingleWheelPop;
import com.zalritor.api.CallBack;

import java.util.Arrays;

/**
 * Answer of GetAllAreaByCityIdV2 for UserTorriTixCardApplyActivity: the city's areas (a JSON array) come up on
 * the area picker; the one confirmed with OK becomes the chosen area and shows in the area field.
 */
public class CardApplyAreaListCallBack extends CallBack {

	private final UserTorriTixCardApplyActivity activity;

	public CardApplyAreaListCallBack(UserTorriTixCardApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		OrderArea[] areas = new Gson().fromJson(result, OrderArea[].class);
		if (areas == null || areas.length == 0) {
			return;
		}
		activity.areaPicker = new SingleWheelPop(activity);
		activity.areaPicker.setTvTipText("选择区域：");
		activity.areaPicker.setList(Arrays.asList(areas));
		activity.areaPicker.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OrderArea area = activity.areaPicker.getCurrentItem();
				if (area != null) {
					activity.selectedArea = area;
					UserTorriTixCardApplyActivity.getAreaText(activity).setText(area.getName());
				}
				activity.areaPicker.dismiss();
				activity.checkTvOk();
			}
		});
		activity.areaPicker.showAtLocation(activity.getWindow().getDecorView(),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
}
