package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.my.UserInvoiceAddressActivity;
import com.quarefen.tastyfood.type.UserInfoNew;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

/**
 * Answer of GetUserInfo2 for UserInvoiceAddressActivity: the user's balance is shown, and paying
 * from the balance is possible while it is above 0; the form is checked again.
 */
public class InvoiceAddressUserInfoCallBack extends CallBack {

	private final UserInvoiceAddressActivity activity;

	public InvoiceAddressUserInfoCallBack(UserInvoiceAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		UserInfoNew info = new Gson().fromJson(result, UserInfoNew.class);
		double balance = info == null ? 0 : MsStringUtils.str2double(info.getBalance());
		UserInvoiceAddressActivity.getBalanceText(activity).setText("¥" + MsStringUtils.formatDouble(balance));
		UserInvoiceAddressActivity.setHasBalance(activity, balance > 0);
		activity.checkStatus();
	}
}
