package unnamed;

import com.quarefen.tastyfood.user.UserSignupActivity;

/**
 * The minute after an SMS code was sent to UserSignupActivity: the code field's hint counts the
 * seconds down; at the end the kept number is dropped, so a new code may be asked for.
 */
public class SignupMsgSentThread extends Thread {

	private final UserSignupActivity activity;

	public SignupMsgSentThread(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		for (int second = 60; second > 0; second--) {
			final String hint = "短信已发出 (" + second + ")";
			activity.runOnUiThread(() -> UserSignupActivity.getVerifyEdit(activity).setHint(hint));
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
		}
		activity.runOnUiThread(() -> {
			UserSignupActivity.getVerifyEdit(activity).setHint("验证码");
			UserSignupActivity.setPhone(activity, null);
		});
	}
}
