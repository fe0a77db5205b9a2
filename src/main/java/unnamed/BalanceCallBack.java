package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.my.UserBalanceActivity;
import com.quarefen.tastyfood.type.UserInfo;
import com.quarefen.tastyfood.utils.Preferences;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

/**
 * Answer of GetUserInfo for UserBalanceActivity: the user's account is kept and its balance shown;
 * the account counts as fresh until something changes it again.
 */
public class BalanceCallBack extends CallBack {

	private final UserBalanceActivity activity;

	public BalanceCallBack(UserBalanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		UserInfo userInfo = new Gson().fromJson(result, UserInfo.class);
		if (userInfo == null) {
			return;
		}
		UserBalanceActivity.setUserInfo(activity, userInfo);
		UserBalanceActivity.setBalance(activity, userInfo.getBalance());
		UserBalanceActivity.getBalanceValueText(activity).setText("¥" + MsStringUtils.formatDouble(userInfo.getBalance()));
		Preferences.isUserNeedefresh = false;
	}
}
