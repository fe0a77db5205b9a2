package unnamed;

import android.app.Activity;

import com.quarefen.tastyfood.my.AddressMapActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of InsertNew_Address for AddressMapActivity: the pickup station is saved; the screen closes with RESULT_OK. */
public class InsertAddressCallBack extends CallBack {

	private final AddressMapActivity activity;

	public InsertAddressCallBack(AddressMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "地址添加成功");
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
