package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;
import com.quarefen.tastyfood.type.UserInfo;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

/** Answer of GetUserInfo for OrderMySubmit_QCPActivity: the user's data are kept and the balance the order is paid with shows anew. */
public class OrderUserInfoCallBack extends CallBack {

	private final OrderMySubmit_QCPActivity activity;

	public OrderUserInfoCallBack(OrderMySubmit_QCPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		UserInfo info = new Gson().fromJson(result, UserInfo.class);
		OrderMySubmit_QCPActivity.setUserInfo(activity, info);
		if (info.getBalance() != null) {
			OrderMySubmit_QCPActivity.setBalance(activity, info.getBalance());
			OrderMySubmit_QCPActivity.getBalanceText(activity).setText("¥" + MsStringUtils.formatDouble(info.getBalance()));
		}
	}
}
