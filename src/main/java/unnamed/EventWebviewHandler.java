package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.quarefen.tastyfood.event.EventWebviewActivity;

/** Shows the page's loading progress (arg1, 0 to 100) on EventWebviewActivity's bar, hidden when done. */
public class EventWebviewHandler extends Handler {

	private final EventWebviewActivity activity;

	public EventWebviewHandler(EventWebviewActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressBar.setProgress(msg.arg1);
		activity.progressBar.setVisibility(msg.arg1 < 100 ? View.VISIBLE : View.GONE);
	}
}
