package unnamed;

import android.view.animation.Animation;

import com.quarefen.tastyfood.list.GoodsListViewPromotion;

/**
 * Listener of GoodsListViewPromotion's shared row animation. The host loads that animation but
 * starts it on no row, and tells nothing of its end, so it does nothing.
 */
public class PromotionRowAnimationListener implements Animation.AnimationListener {

	private final GoodsListViewPromotion view;

	public PromotionRowAnimationListener(GoodsListViewPromotion view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
