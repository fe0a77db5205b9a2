package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.quarefen.tastyfood.goods.GoodsListActivityNew;

/**
 * End of a good's flight to the cart on GoodsListActivityNew: the cart icon bounces (the set
 * handed over), and when the last flight lands the cart count is read again.
 */
public class GoodsListCartAnimationListener implements Animation.AnimationListener {

	private final GoodsListActivityNew activity;
	private final AnimationSet cartSet;

	public GoodsListCartAnimationListener(GoodsListActivityNew activity, AnimationSet cartSet) {
		this.activity = activity;
		this.cartSet = cartSet;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.ivCartIcon.startAnimation(cartSet);
		activity.animCount--;
		if (activity.animCount <= 0) {
			activity.getCartGoodNum();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
