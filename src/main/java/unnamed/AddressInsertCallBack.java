package unnamed;

import android.app.Activity;

import com.quarefen.tastyfood.my.AddPeisongAddressAreaDetialComfirm;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of InsertQCP_CustomerHouseV3: the new address is saved; the screen closes with RESULT_OK so the address form closes too. */
public class AddressInsertCallBack extends CallBack {

	private final AddPeisongAddressAreaDetialComfirm activity;

	public AddressInsertCallBack(AddPeisongAddressAreaDetialComfirm activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "地址保存成功");
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
