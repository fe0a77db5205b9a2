package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.quarefen.tastyfood.event.EventViewActivity;

/**
 * End of a good's flight to the cart on EventViewActivity: the cart icon bounces (the set handed
 * over), and when the last flight lands the cart count is read again.
 */
public class EventViewFlyAnimationListener implements Animation.AnimationListener {

	private final EventViewActivity activity;
	private final AnimationSet cartSet;

	public EventViewFlyAnimationListener(EventViewActivity activity, AnimationSet cartSet) {
		this.activity = activity;
		this.cartSet = cartSet;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.ivCartIcon.startAnimation(cartSet);
		activity.flyCount--;
		if (activity.flyCount <= 0) {
			activity.getCartGoodNum();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
