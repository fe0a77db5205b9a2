package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.HomeMyListView;
import com.quarefen.tastyfood.user.UserSigninActivity;

/**
 * The top button of HomeMyListView's login prompt (CustomSelectorDialogUnLoginPrompt, for a
 * signed-out user; its bottom button only closes it). The host tells nothing more; the least a
 * login prompt implies is that it closes and opens the sign in page (UserSigninActivity).
 */
public class LoginPromptTopClickListener implements View.OnClickListener {

	private final HomeMyListView view;

	public LoginPromptTopClickListener(HomeMyListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.loginPromptDialog.dismiss();
		view.mActivity.startActivity(new Intent(view.mActivity, UserSigninActivity.class));
	}
}
