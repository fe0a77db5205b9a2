package unnamed;

import android.app.Activity;

import com.quarefen.tastyfood.my.AddPeisongAddressActivityV225;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of saving the address of AddPeisongAddressActivityV225: it is saved; the form closes with RESULT_OK. */
public class SaveAddressCallBack extends CallBack {

	private final AddPeisongAddressActivityV225 activity;

	public SaveAddressCallBack(AddPeisongAddressActivityV225 activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "地址保存成功");
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
