package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.HomeMyListView;
import com.quarefen.tastyfood.user.UserSignupActivity;

/**
 * The middle button of HomeMyListView's login prompt (CustomSelectorDialogUnLoginPrompt, for a
 * signed-out user; its bottom button only closes it). The host tells nothing more; the least a
 * login prompt implies is that it closes and opens the sign up page (UserSignupActivity).
 */
public class LoginPromptMiddleClickListener implements View.OnClickListener {

	private final HomeMyListView view;

	public LoginPromptMiddleClickListener(HomeMyListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.loginPromptDialog.dismiss();
		view.mActivity.startActivity(new Intent(view.mActivity, UserSignupActivity.class));
	}
}
