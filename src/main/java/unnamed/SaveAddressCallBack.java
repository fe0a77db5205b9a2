package unnamed;

import android.app.Activity;

import com.quarefen.tastyfood.my.AddPeisongAddressActivityV225;
import com.quarefen.tastyfood.my.AddressMapActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/**
 * Answer of saving an address, for AddPeisongAddressActivityV225 and for AddressMapActivity's
 * InsertNew_Address (a pickup station chosen outside My): it is saved; the screen closes with
 * RESULT_OK.
 */
public class SaveAddressCallBack extends CallBack {

	private final Activity activity;

	public SaveAddressCallBack(AddPeisongAddressActivityV225 activity) {
		this.activity = activity;
	}

	public SaveAddressCallBack(AddressMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "地址保存成功");
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
