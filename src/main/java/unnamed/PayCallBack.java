package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.my.PaymentActivity;
import com.quarefen.tastyfood.type.RechargeBestPayResponse;
import com.quarefen.tastyfood.type.RechargeResponse;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.zalritor.api.CallBack;

/**
 * Answer of Recharge for PaymentActivity, by the pay type asked for: WeChat (1) gets the pay
 * request's fields and hands them to the WeChat app; BestPay (3) gets the order to sign and pay
 * (PaymentActivity.bestpay); every other way gets the payment's number (tn), which PayThread hands
 * to the payment control. When the pay app is not there, the screen says so; nothing is paid here.
 */
public class PayCallBack extends CallBack {

	private final PaymentActivity activity;

	public PayCallBack(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		switch (PaymentActivity.getPayType(activity)) {
		case 1:
			activity.payRequest = new Gson().fromJson(result, PayReq.class);
			activity.wxApi.registerApp(activity.payRequest.appId);
			activity.payOrderNo = activity.payRequest.prepayId;
			boolean sent = activity.wxApi.sendReq(activity.payRequest);
			activity.loadingDialog.dismiss();
			if (!sent) {
				activity.showMessage("请先安装微信");
			}
			break;
		case 3:
			activity.bestpay(new Gson().fromJson(result, RechargeBestPayResponse.class));
			break;
		default:
			RechargeResponse response = new Gson().fromJson(result, RechargeResponse.class);
			activity.payOrderNo = response.tn;
			activity.pay(response.tn);
			break;
		}
	}

	@Override
	public void onFailure(String message) {
		activity.loadingDialog.dismiss();
	}
}
