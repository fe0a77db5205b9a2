package unnamed;

import android.app.Activity;

import com.quarefen.tastyfood.my.AddressMapActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of Update_Address for AddressMapActivity: the pickup station is saved; the screen closes with RESULT_OK. */
public class UpdateAddressCallBack extends CallBack {

	private final AddressMapActivity activity;

	public UpdateAddressCallBack(AddressMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "地址修改成功");
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
