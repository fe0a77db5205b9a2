package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.quarefen.tastyfood.tab.TabMyCartActivity3;

/** The tips' slide-out (push_top_out) of TabMyCartActivity3 when edit mode starts: at its end the tips are gone. */
public class CartAnimStartListener implements Animation.AnimationListener {

	private final TabMyCartActivity3 activity;

	public CartAnimStartListener(TabMyCartActivity3 activity) {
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
		TabMyCartActivity3.getTipsView(activity).setVisibility(View.GONE);
	}
}
