package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.my.PaymentActivity;
import com.quarefen.tastyfood.type.UserInfoNew;
import com.zalritor.api.CallBack;

/** Answer of GetUserInfo2 for PaymentActivity: the user's account (balance and the rest) is kept on the screen. */
public class UserInfoCallBack extends CallBack {

	private final PaymentActivity activity;

	public UserInfoCallBack(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		PaymentActivity.setUserInfo(activity, new Gson().fromJson(result, UserInfoNew.class));
	}
}
