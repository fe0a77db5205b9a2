package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.quarefen.tastyfood.tab.TabUserCartActivityV3;

/** The tips' animation (push_up_out_cart) of TabUserCartActivityV3 when edit mode ends: the tips show again from its start on. */
public class CollapseAnimationListener implements Animation.AnimationListener {

	private final TabUserCartActivityV3 activity;

	public CollapseAnimationListener(TabUserCartActivityV3 activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		TabUserCartActivityV3.getTipsView(activity).setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		TabUserCartActivityV3.getTipsView(activity).setVisibility(View.VISIBLE);
	}
}
