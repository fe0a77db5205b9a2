package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;
import com.quarefen.tastyfood.type.OrderDefault;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

/**
 * Answer of GetDefaultOrderInfo read again when the cart changes (CartRefreshReceiver) for OrderMySubmit_QCPActivity:
 * the balance and the number of coupons show anew; the chosen address, time and coupon stay.
 */
public class OrderInfoRefreshCallBack extends CallBack {

	private final OrderMySubmit_QCPActivity activity;

	public OrderInfoRefreshCallBack(OrderMySubmit_QCPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		OrderDefault order = new Gson().fromJson(JsonParser.parseString(result).getAsJsonObject().get("orderDefault"), OrderDefault.class);
		if (order == null) {
			return;
		}
		OrderMySubmit_QCPActivity.setBalance(activity, order.getBalance());
		OrderMySubmit_QCPActivity.setCouponCount(activity, order.getCouponcount());
		OrderMySubmit_QCPActivity.getBalanceText(activity).setText("¥" + MsStringUtils.formatDouble(order.getBalance()));
		OrderMySubmit_QCPActivity.refreshCouponFromActivity(activity);
	}
}
