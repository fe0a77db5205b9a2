package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxResaleApplyActivity;
import com.quarefen.tastyfood.type.OrderArea;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

import java.util.Arrays;

/**
 * Answer of GetOpenInvoiceInfoBusinessForPhoneV2 for UserInvoiceAddedValueTaxResaleApplyActivity: the tax rate, discount and fee of the
 * ordinary invoice ("taxRate", "discount", "fee") are kept, the fee shows in the amount line, and
 * its contents ("categories", a JSON array) fill the content picker.
 */
public class ResaleApplyInfoCallBack extends CallBack {

	private final UserInvoiceAddedValueTaxResaleApplyActivity activity;

	public ResaleApplyInfoCallBack(UserInvoiceAddedValueTaxResaleApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		JsonObject info = JsonParser.parseString(result).getAsJsonObject();
		UserInvoiceAddedValueTaxResaleApplyActivity.setTaxRate(activity, ComApplyLastInvoiceCallBack.number(info, "taxRate"));
		UserInvoiceAddedValueTaxResaleApplyActivity.setDiscount(activity, ComApplyLastInvoiceCallBack.number(info, "discount"));
		UserInvoiceAddedValueTaxResaleApplyActivity.setFee(activity, ComApplyLastInvoiceCallBack.number(info, "fee"));
		UserInvoiceAddedValueTaxResaleApplyActivity.getAmountText(activity).setText("¥" + MsStringUtils.formatDouble(UserInvoiceAddedValueTaxResaleApplyActivity.getFee(activity)));
		activity.areas.clear();
		if (info.has("categories") && info.get("categories").isJsonArray()) {
			activity.areas.addAll(Arrays.asList(new Gson().fromJson(info.get("categories"), OrderArea[].class)));
		}
	}
}
