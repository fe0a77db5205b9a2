package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.my.UserInvoiceActivity;
import com.quarefen.tastyfood.type.SingleSelectType;
import com.zalritor.api.CallBack;

import java.util.List;

/**
 * Answer of GetInvoiceType for UserInvoiceActivity: its types (a JSON array of "id" and "name") fill
 * the single-choice list, and the user's invoice amounts are asked for next (UserGetPrepareInvoice,
 * answered in cardDescCallBack).
 */
public class InvoiceTypeCallBack extends CallBack {

	private final UserInvoiceActivity activity;

	public InvoiceTypeCallBack(UserInvoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		List<SingleSelectType> types = UserInvoiceActivity.getInvoiceTypes(activity);
		types.clear();
		for (JsonElement element : JsonParser.parseString(result).getAsJsonArray()) {
			JsonObject type = element.getAsJsonObject();
			types.add(new SingleSelectType(ComApplyLastInvoiceCallBack.text(type, "name"), type.get("id").getAsInt()));
		}
		UserInvoiceActivity.refreshSelection(activity);
		new Api(activity.cardDescCallBack, activity).setIsShowFailTip(false).UserGetPrepareInvoice(UserInvoiceActivity.getToken(activity));
	}
}
