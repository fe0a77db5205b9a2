package unnamed;

import android.view.View;

import com.quarefen.tastyfood.user.GetPwdActivity;

/** The back button of GetPwdActivity: leaves the password reset. */
public class GetPwdBackClickListener implements View.OnClickListener {

	private final GetPwdActivity activity;

	public GetPwdBackClickListener(GetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
