/*
 * Closes the station reminder and places the order through Api.MakeOrder, with the submit button
 * disabled and relabelled while the request runs; the activity's makeOrderCallBack handles the
 * answer.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;

/** "我是住户" of OrderMySubmit_QCPActivity's station reminder (the user lives at the station's place): the reminder closes and the order is sent (MakeOrder) as submitOrder sends it past the reminder. */
public class ResidentConfirmClickListener implements View.OnClickListener {

	private final OrderMySubmit_QCPActivity activity;

	public ResidentConfirmClickListener(OrderMySubmit_QCPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.leaveDialog.dismiss();
		// Disabling before the request keeps a second tap from sending the same order again while
		// this one runs.
		OrderMySubmit_QCPActivity.getSubmitButton(activity).setEnabled(false);
		OrderMySubmit_QCPActivity.getSubmitButton(activity).setText("提交中...");
		Api api = new Api(activity.makeOrderCallBack, activity);
		// setErrorTitle returns the Api, so the failure tip is switched off in the same chain.
		api.setErrorTitle("友情提示").setIsShowFailTip(false);
		// The shipping time is wrapped in square brackets, so a time T goes as "[T]"; the same
		// preference value fills both of the last two parameters.
		api.MakeOrder(OrderMySubmit_QCPActivity.getWorkStationId(activity), activity.sessionToken,
				"[" + OrderMySubmit_QCPActivity.getShippingTime(activity) + "]", OrderMySubmit_QCPActivity.getCouponId(activity), OrderMySubmit_QCPActivity.getPointUse(activity),
				activity.orderIds, activity.safeToken, OrderMySubmit_QCPActivity.getOrderBusinessType(activity),
				OrderMySubmit_QCPActivity.getShippingAddressId(activity), OrderMySubmit_QCPActivity.getOrderVersion(activity), OrderMySubmit_QCPActivity.getAreaId(activity),
				activity.address, activity.mApp.getPreference("local.sx.phone"),
				activity.mApp.getPreference("local.sx.phone"));
	}
}
