package unnamed;

import com.quarefen.tastyfood.my.PaymentActivity;
import com.unionpay.UPPayAssistEx;

/**
 * Starts the payment control with the payment's number (tn) off the main thread; its start code
 * goes to the screen's pay handler (PayResultHandler). The control's answer itself comes back to
 * PaymentActivity.onActivityResult.
 */
public class PayThread extends Thread {

	private final PaymentActivity activity;
	private final String tokenId;

	public PayThread(PaymentActivity activity, String tokenId) {
		this.activity = activity;
		this.tokenId = tokenId;
	}

	@Override
	public void run() {
		int code = UPPayAssistEx.startPay(activity, null, null, tokenId, "00");
		PaymentActivity.getPayHandler(activity).obtainMessage(code).sendToTarget();
	}
}
