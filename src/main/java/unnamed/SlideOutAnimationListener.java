package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.quarefen.tastyfood.my.UserMakeOrderChangeOrReturnActivity;

/** The slide-out of the shipping-time row when UserMakeOrderChangeOrReturnActivity turns to return: once it ends, the row and its divider are gone. */
public class SlideOutAnimationListener implements Animation.AnimationListener {

	private final UserMakeOrderChangeOrReturnActivity activity;

	public SlideOutAnimationListener(UserMakeOrderChangeOrReturnActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		UserMakeOrderChangeOrReturnActivity.getShippingTimeLayout(activity).setVisibility(View.GONE);
		UserMakeOrderChangeOrReturnActivity.getPanelDivider(activity).setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
