package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.ChangePwdActivity;

/**
 * The right button ("more") of ChangePwdActivity's title bar. Its host says no more than its name;
 * as the title bars' home buttons of this layer do, it goes back to the main tabs (FLActivity's
 * gotoMainActivity closes the screens above them).
 */
public class ChangePwdRightClickListener implements View.OnClickListener {

	private final ChangePwdActivity activity;

	public ChangePwdRightClickListener(ChangePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.gotoMainActivity();
	}
}
