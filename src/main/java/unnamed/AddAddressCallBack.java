package unnamed;

import android.app.Activity;

import com.quarefen.tastyfood.my.AddPeisongAddressActivityV225;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of InsertQCP_CustomerHouseV3 for AddPeisongAddressActivityV225: the new address is saved; the form closes with RESULT_OK. */
public class AddAddressCallBack extends CallBack {

	private final AddPeisongAddressActivityV225 activity;

	public AddAddressCallBack(AddPeisongAddressActivityV225 activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "地址添加成功");
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
