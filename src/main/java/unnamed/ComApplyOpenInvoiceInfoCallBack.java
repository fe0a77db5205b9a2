package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxComApplyActivity;
import com.quarefen.tastyfood.type.OrderArea;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

import java.util.Arrays;

/**
 * Answer of GetOpenInvoiceInfoAppreciationForPhoneV2 for UserInvoiceAddedValueTaxComApplyActivity: the tax rate, discount and fee of
 * the special VAT invoice ("taxRate", "discount", "fee") are kept, the tax rate shows, and its
 * contents ("categories", a JSON array) fill the content picker.
 */
public class ComApplyOpenInvoiceInfoCallBack extends CallBack {

	private final UserInvoiceAddedValueTaxComApplyActivity activity;

	public ComApplyOpenInvoiceInfoCallBack(UserInvoiceAddedValueTaxComApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		JsonObject info = JsonParser.parseString(result).getAsJsonObject();
		double taxRate = ComApplyLastInvoiceCallBack.number(info, "taxRate");
		UserInvoiceAddedValueTaxComApplyActivity.setTaxRate(activity, taxRate);
		UserInvoiceAddedValueTaxComApplyActivity.setDiscount(activity, ComApplyLastInvoiceCallBack.number(info, "discount"));
		UserInvoiceAddedValueTaxComApplyActivity.setFee(activity, ComApplyLastInvoiceCallBack.number(info, "fee"));
		UserInvoiceAddedValueTaxComApplyActivity.getTaxRateText(activity).setText(MsStringUtils.formatDouble(taxRate * 100) + "%");
		activity.areas.clear();
		if (info.has("categories") && info.get("categories").isJsonArray()) {
			activity.areas.addAll(Arrays.asList(new Gson().fromJson(info.get("categories"), OrderArea[].class)));
		}
	}
}
