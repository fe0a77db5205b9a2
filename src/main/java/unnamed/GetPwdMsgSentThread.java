package unnamed;

import com.quarefen.tastyfood.user.GetPwdActivity;

/**
 * The minute after an SMS code was sent to GetPwdActivity: "send code" counts the seconds down and
 * is usable again at the end.
 */
public class GetPwdMsgSentThread extends Thread {

	private final GetPwdActivity activity;

	public GetPwdMsgSentThread(GetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		for (int second = 60; second > 0; second--) {
			final String text = "短信已发出 (" + second + ")";
			activity.runOnUiThread(() -> GetPwdActivity.getSendCodeView(activity).setText(text));
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
		}
		activity.runOnUiThread(() -> {
			GetPwdActivity.getSendCodeView(activity).setText("获取验证码");
			GetPwdActivity.getSendCodeView(activity).setEnabled(true);
		});
	}
}
