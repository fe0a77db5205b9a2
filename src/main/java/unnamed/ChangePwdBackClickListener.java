package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.ChangePwdActivity;

/** The back button of ChangePwdActivity: leaves without changing the password. */
public class ChangePwdBackClickListener implements View.OnClickListener {

	private final ChangePwdActivity activity;

	public ChangePwdBackClickListener(ChangePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
