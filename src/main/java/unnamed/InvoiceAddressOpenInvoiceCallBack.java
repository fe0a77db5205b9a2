package unnamed;

import android.text.TextUtils;

import com.quarefen.tastyfood.my.UserInvoiceAddressActivity;
import com.zalritor.api.CallBack;

/** Answer of the OpenInvoice*ForPhoneV2 requests for UserInvoiceAddressActivity: the application is in, which the success dialog says (with the service's message when it sends one). */
public class InvoiceAddressOpenInvoiceCallBack extends CallBack {

	private final UserInvoiceAddressActivity activity;

	public InvoiceAddressOpenInvoiceCallBack(UserInvoiceAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		String message = result == null ? "" : result.replace("\"", "").trim();
		activity.success(TextUtils.isEmpty(message) ? "您的发票申请已提交" : message);
	}
}
