package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.UserReturnOrChangeDetialActivity;

/** The back button of UserReturnOrChangeDetialActivity: closes it. */
public class BackClickListener2 implements View.OnClickListener {

	private final UserReturnOrChangeDetialActivity activity;

	public BackClickListener2(UserReturnOrChangeDetialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
