/*
 * A tap finishes the activity passed at construction, so the favourites screen leaves the back
 * stack and the screen before it resumes.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.goods.GoodsFavActivity;

/** Back button of GoodsFavActivity: closes the screen. */
public class FavBackClickListener implements View.OnClickListener {

	private final GoodsFavActivity activity;

	public FavBackClickListener(GoodsFavActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
