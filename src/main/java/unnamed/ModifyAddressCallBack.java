package unnamed;

import android.app.Activity;

import com.quarefen.tastyfood.my.AddPeisongAddressActivityV225;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of UpdateQCP_CustomerHouseV3 for AddPeisongAddressActivityV225: the edited address is saved; the form closes with RESULT_OK. */
public class ModifyAddressCallBack extends CallBack {

	private final AddPeisongAddressActivityV225 activity;

	public ModifyAddressCallBack(AddPeisongAddressActivityV225 activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "地址修改成功");
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
