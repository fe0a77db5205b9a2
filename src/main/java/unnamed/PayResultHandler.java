package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quarefen.tastyfood.my.PaymentActivity;
import com.unionpay.UPPayAssistEx;

/**
 * The start code of PayThread, on the main thread: when the payment control is missing the wait
 * ends and the screen says so; otherwise the control's answer comes to onActivityResult.
 */
public class PayResultHandler extends Handler {

	private final PaymentActivity activity;

	public PayResultHandler(PaymentActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == UPPayAssistEx.PLUGIN_NOT_FOUND) {
			activity.loadingDialog.dismiss();
			activity.showMessage("请先安装支付控件");
		}
	}
}
