package unnamed;

import com.bestpay.plugin.Plugin;
import com.quarefen.tastyfood.my.PaymentActivity;

import java.util.Hashtable;

/**
 * Hands the signed BestPay order to the BestPay plugin, then tells the screen's ui handler
 * (UiHandler) that the wait is over; the plugin's answer comes back to onActivityResult.
 */
public class BestPayThread implements Runnable {

	private final PaymentActivity activity;
	private final Hashtable<String, String> params;

	public BestPayThread(PaymentActivity activity, Hashtable<String, String> params) {
		this.activity = activity;
		this.params = params;
	}

	@Override
	public void run() {
		Plugin.pay(activity, params);
		activity.uiHandler.sendEmptyMessage(0);
	}
}
