/*
 * Closes GoodsLimitedActivity when its back button is tapped; the listener holds the activity it
 * is to end.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.goods.GoodsLimitedActivity;

/** The back button of GoodsLimitedActivity: closes it. */
public class LimitedBackClickListener implements View.OnClickListener {

	private final GoodsLimitedActivity activity;

	public LimitedBackClickListener(GoodsLimitedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// finish ends only this screen, so the previous one shows again.
		activity.finish();
	}
}
