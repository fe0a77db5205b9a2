package unnamed;

import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.quarefen.tastyfood.my.AddPeisongAddressActivityV225;
import com.quarefen.tastyfood.type.OrderArea;
import com.quarefen.tastyfood.widget.SingleWheelPop;
import com.zalritor.api.CallBack;

import java.util.Arrays;

/**
 * Answer of GetAreaByCityId for AddPeisongAddressActivityV225: the city's areas (a JSON array) come up on the area
 * picker; the one confirmed with OK goes, as JSON, to the screen's selectCallback.
 */
public class AreaListCallBack extends CallBack {

	private final AddPeisongAddressActivityV225 activity;

	public AreaListCallBack(AddPeisongAddressActivityV225 activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		OrderArea[] areas = new Gson().fromJson(result, OrderArea[].class);
		if (areas == null || areas.length == 0) {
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
}
