package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quarefen.tastyfood.my.PaymentActivity;

/** Ends PaymentActivity's wait on the main thread once a pay thread has handed its order on (BestPayThread). */
public class UiHandler extends Handler {

	private final PaymentActivity activity;

	public UiHandler(PaymentActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
	}
}
