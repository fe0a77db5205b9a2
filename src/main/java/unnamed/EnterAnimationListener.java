package unnamed;

import android.view.animation.Animation;

import com.quarefen.tastyfood.list.EventViewListView;

/**
 * Listener of EventViewListView's row-enter animation. The host loads that animation but starts
 * it on no row, so the least is done: when it ends the list counts as shown (loaded).
 */
public class EnterAnimationListener implements Animation.AnimationListener {

	private final EventViewListView view;

	public EnterAnimationListener(EventViewListView view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		view.loaded = true;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
