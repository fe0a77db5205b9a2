package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxResaleApplyActivity;
import com.zalritor.api.CallBack;

/**
 * Answer of GetLastInvoiceInfo (type 1) for UserInvoiceAddedValueTaxResaleApplyActivity: the last invoice's title fills an empty title
 * field, and its receiver and phone go on to the address screen.
 */
public class ResaleApplyLastInvoiceCallBack extends CallBack {

	private final UserInvoiceAddedValueTaxResaleApplyActivity activity;

	public ResaleApplyLastInvoiceCallBack(UserInvoiceAddedValueTaxResaleApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		JsonObject info = JsonParser.parseString(result).getAsJsonObject();
		ComApplyLastInvoiceCallBack.fill(UserInvoiceAddedValueTaxResaleApplyActivity.getTitleEdit(activity), info, "title");
		UserInvoiceAddedValueTaxResaleApplyActivity.setReceiverName(activity, ComApplyLastInvoiceCallBack.text(info, "receiverName"));
		UserInvoiceAddedValueTaxResaleApplyActivity.setPhoneNumber(activity, ComApplyLastInvoiceCallBack.text(info, "phone"));
	}
}
