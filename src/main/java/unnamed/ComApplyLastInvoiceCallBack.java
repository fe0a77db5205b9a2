package unnamed;

import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxComApplyActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

/**
 * Answer of GetLastInvoiceInfo (type 3) for UserInvoiceAddedValueTaxComApplyActivity: the last special VAT invoice's company data
 * fill the empty fields (their watchers keep them), and its receiver and phone go on to the address
 * screen. (text, number and fill read the answers of the invoice screens.)
 */
public class ComApplyLastInvoiceCallBack extends CallBack {

	private final UserInvoiceAddedValueTaxComApplyActivity activity;

	public ComApplyLastInvoiceCallBack(UserInvoiceAddedValueTaxComApplyActivity activity) {
		this.activity = activity;
	}

	static String text(JsonObject info, String name) {
		return info.has(name) && !info.get(name).isJsonNull() ? info.get(name).getAsString() : "";
	}

	static double number(JsonObject info, String name) {
		return MsStringUtils.str2double(text(info, name));
	}

	/** Writes the answer's value into an empty field. */
	static void fill(EditText field, JsonObject info, String name) {
		if (TextUtils.isEmpty(field.getText()) && !TextUtils.isEmpty(text(info, name))) {
			field.setText(text(info, name));
		}
	}

	@Override
	public void onSuccess(String result) {
		JsonObject info = JsonParser.parseString(result).getAsJsonObject();
		ComApplyLastInvoiceCallBack.fill(UserInvoiceAddedValueTaxComApplyActivity.getTitleEdit(activity), info, "title");
		ComApplyLastInvoiceCallBack.fill(UserInvoiceAddedValueTaxComApplyActivity.getCompanyAddressEdit(activity), info, "companyAddress");
		ComApplyLastInvoiceCallBack.fill(UserInvoiceAddedValueTaxComApplyActivity.getCompanyPhoneEdit(activity), info, "companyPhone");
		ComApplyLastInvoiceCallBack.fill(UserInvoiceAddedValueTaxComApplyActivity.getTaxNumberEdit(activity), info, "taxNumber");
		ComApplyLastInvoiceCallBack.fill(UserInvoiceAddedValueTaxComApplyActivity.getBankOfDepositEdit(activity), info, "bankOfDeposit");
		ComApplyLastInvoiceCallBack.fill(UserInvoiceAddedValueTaxComApplyActivity.getBankAccountEdit(activity), info, "bankAccount");
		UserInvoiceAddedValueTaxComApplyActivity.setReceiverName(activity, ComApplyLastInvoiceCallBack.text(info, "receiverName"));
		UserInvoiceAddedValueTaxComApplyActivity.setPhoneNumber(activity, ComApplyLastInvoiceCallBack.text(info, "phone"));
	}
}
