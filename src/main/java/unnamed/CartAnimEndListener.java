package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.quarefen.tastyfood.tab.TabMyCartActivity3;

/** The tips' slide-in (push_top_in) of TabMyCartActivity3 when edit mode ends: the tips show from its start on. */
public class CartAnimEndListener implements Animation.AnimationListener {

	private final TabMyCartActivity3 activity;

	public CartAnimEndListener(TabMyCartActivity3 activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		TabMyCartActivity3.getTipsView(activity).setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		TabMyCartActivity3.getTipsView(activity).setVisibility(View.VISIBLE);
	}
}
