package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.quarefen.tastyfood.tab.TabUserCartActivityV3;

/** The tips' animation (push_up_in_cart) of TabUserCartActivityV3 when edit mode starts: edit mode shows no tips (setupData), so at its end they are gone. */
public class ExpandAnimationListener implements Animation.AnimationListener {

	private final TabUserCartActivityV3 activity;

	public ExpandAnimationListener(TabUserCartActivityV3 activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		TabUserCartActivityV3.getTipsView(activity).setVisibility(View.GONE);
	}
}
