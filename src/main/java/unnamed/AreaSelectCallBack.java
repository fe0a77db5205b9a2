package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.my.AddPeisongAddressActivityV225;
import com.quarefen.tastyfood.type.OrderArea;
import com.zalritor.api.CallBack;

/**
 * The area chosen on the picker of AddPeisongAddressActivityV225 (the area as JSON): it becomes the address's
 * area, its name and remark show, and the form is checked again.
 */
public class AreaSelectCallBack extends CallBack {

	private final AddPeisongAddressActivityV225 activity;

	public AreaSelectCallBack(AddPeisongAddressActivityV225 activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		OrderArea area = new Gson().fromJson(result, OrderArea.class);
		if (area == null) {
			return;
		}
		activity.orderArea = area;
		AddPeisongAddressActivityV225.updateRemarkView(activity);
		activity.checkData();
	}
}
