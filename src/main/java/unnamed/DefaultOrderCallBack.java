package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;
import com.quarefen.tastyfood.type.DefaultAddress;
import com.quarefen.tastyfood.type.DefaultTime;
import com.quarefen.tastyfood.type.OrderDefault;
import com.zalritor.api.CallBack;

/**
 * Answer of GetDefaultOrderInfo for OrderMySubmit_QCPActivity: the order's defaults ("orderDefault": balance,
 * points, coupons, freight, the cart's money and the order version), the usual address
 * ("defaultAddress") and time ("defaultTime") are kept and laid out (setDefaultInfo); then the cart's
 * money is checked against the money the checkout was given (checkCartStatus).
 */
public class DefaultOrderCallBack extends CallBack {

	private final OrderMySubmit_QCPActivity activity;

	public DefaultOrderCallBack(OrderMySubmit_QCPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		JsonObject info = JsonParser.parseString(result).getAsJsonObject();
		Gson gson = new Gson();
		activity.orderDefault = gson.fromJson(info.get("orderDefault"), OrderDefault.class);
		activity.defaultAddress = gson.fromJson(info.get("defaultAddress"), DefaultAddress.class);
		activity.defaultTime = gson.fromJson(info.get("defaultTime"), DefaultTime.class);
		if (activity.orderDefault != null) {
			OrderMySubmit_QCPActivity.setOrderVersion(activity, activity.orderDefault.getVersion());
		}
		activity.setDefaultInfo();
		activity.checkCartStatus();
	}
}
