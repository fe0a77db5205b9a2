package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxApplyActivity;
import com.quarefen.tastyfood.type.OrderArea;
import com.zalritor.api.CallBack;

import java.util.Arrays;

/**
 * Answer of GetOpenInvoiceInfoAppreciationForPhoneV2 for UserInvoiceAddedValueTaxApplyActivity: the orders' total, the
 * amount already invoiced and the amount left ("orderTotal", "invoiceTotal", "lessTotal") are kept
 * as amount1-3, the amount left becomes the invoice's price (the form has no price field), and the
 * contents ("categories", a JSON array) fill the content picker.
 */
public class OpenInvoiceInfoCallBack extends CallBack {

	private final UserInvoiceAddedValueTaxApplyActivity activity;

	public OpenInvoiceInfoCallBack(UserInvoiceAddedValueTaxApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		JsonObject info = JsonParser.parseString(result).getAsJsonObject();
		UserInvoiceAddedValueTaxApplyActivity.setAmount1(activity, ComApplyLastInvoiceCallBack.number(info, "orderTotal"));
		UserInvoiceAddedValueTaxApplyActivity.setAmount2(activity, ComApplyLastInvoiceCallBack.number(info, "invoiceTotal"));
		UserInvoiceAddedValueTaxApplyActivity.setAmount3(activity, ComApplyLastInvoiceCallBack.number(info, "lessTotal"));
		UserInvoiceAddedValueTaxApplyActivity.setPrice(activity, UserInvoiceAddedValueTaxApplyActivity.getAmount3(activity));
		activity.orderAreas.clear();
		if (info.has("categories") && info.get("categories").isJsonArray()) {
			activity.orderAreas.addAll(Arrays.asList(new Gson().fromJson(info.get("categories"), OrderArea[].class)));
		}
		activity.checkStatus();
	}
}
