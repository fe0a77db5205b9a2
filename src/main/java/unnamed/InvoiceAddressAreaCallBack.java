package unnamed;

import android.view.Gravity;

import com.google.gson.Gson;
import com.quarefen.tastyfood.my.UserInvoiceAddressActivity;
import com.quarefen.tastyfood.type.OrderArea;
import com.quarefen.tastyfood.widget.SingleWheelPop;
import com.zalritor.api.CallBack;

import java.util.Arrays;

/**
 * Answer of GetAllAreaByCityIdV2 for UserInvoiceAddressActivity: the city's areas (a JSON array)
 * come up on the area picker; the one confirmed with OK becomes the chosen area, shows in the area
 * field, and the form is checked again.
 */
public class InvoiceAddressAreaCallBack extends CallBack {

	private final UserInvoiceAddressActivity activity;

	public InvoiceAddressAreaCallBack(UserInvoiceAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		OrderArea[] areas = new Gson().fromJson(result, OrderArea[].class);
		if (areas == null || areas.length == 0) {
			return;
		}
		activity.wheelPop = new SingleWheelPop(activity);
		activity.wheelPop.setTvTipText("选择区域：");
		activity.wheelPop.setList(Arrays.asList(areas));
		activity.wheelPop.setOnClickListener(v -> {
			OrderArea area = activity.wheelPop.getCurrentItem();
			if (area != null) {
				activity.selectedArea = area;
				UserInvoiceAddressActivity.getAreaText(activity).setText(area.getName());
				activity.checkStatus();
			}
			activity.wheelPop.dismiss();
		});
		activity.wheelPop.showAtLocation(activity.getWindow().getDecorView(),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
}
