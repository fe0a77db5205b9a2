package unnamed;

import android.content.Intent;

import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;
import com.quarefen.tastyfood.order.OrderResultNewActivity;
import com.quarefen.tastyfood.utils.Preferences;
import com.zalritor.api.CallBack;

/**
 * Answer of MakeOrder for OrderMySubmit_QCPActivity: the order is made, so the cart and the user's data are to be
 * read again, the result screen shows the address and time (the extras OrderResultNewActivity reads)
 * and the checkout closes. A refusal is shown as an alert (the request shows no tip of its own) and
 * submit works again.
 */
public class MakeOrderCallBack extends CallBack {

	private final OrderMySubmit_QCPActivity activity;

	public MakeOrderCallBack(OrderMySubmit_QCPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		Preferences.isCartNeedefresh = true;
		Preferences.isUserNeedefresh = true;
		Intent intent = new Intent(activity, OrderResultNewActivity.class);
		intent.putExtra("AddressType", OrderMySubmit_QCPActivity.getAddressTypeText(activity).getText().toString());
		intent.putExtra("AddressInfo", OrderMySubmit_QCPActivity.getAddressText(activity).getText().toString());
		intent.putExtra("UserInfo", OrderMySubmit_QCPActivity.getAddressNameText(activity).getText().toString());
		intent.putExtra("period", OrderMySubmit_QCPActivity.getShippingTimeText(activity).getText().toString());
		intent.putExtra("orderBusinessType", OrderMySubmit_QCPActivity.getOrderBusinessType(activity));
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public void onFailure(String message) {
		activity.showAlert(message);
		OrderMySubmit_QCPActivity.getSubmitButton(activity).setEnabled(true);
		OrderMySubmit_QCPActivity.getSubmitButton(activity).setText("提交订单");
	}
}
