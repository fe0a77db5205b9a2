package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.my.CardPayResultActivity;
import com.quarefen.tastyfood.type.UserInfoNew;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

/**
 * Answer of GetUserInfo2 after a successful card payment: the user's data; the page shows the
 * amount paid (the balance before less the balance now) and the balance now.
 */
public class CardPayResultCallBack extends CallBack {

	private final CardPayResultActivity activity;

	public CardPayResultCallBack(CardPayResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		UserInfoNew userInfo = new Gson().fromJson(result, UserInfoNew.class);
		if (userInfo == null) {
			return;
		}
		CardPayResultActivity.setUserInfo(activity, userInfo);
		double before = MsStringUtils.str2double(CardPayResultActivity.getBalance(activity));
		double now = MsStringUtils.str2double(userInfo.getBalance());
		CardPayResultActivity.getAmountView(activity).setText("¥" + MsStringUtils.formatDouble(before - now) + "元");
		CardPayResultActivity.getBalanceView(activity).setText("¥" + MsStringUtils.formatDouble(now) + "元");
	}
}
