/*
 * Turns the bar's rating into one of the entries of WORDS and writes it into the activity's rating
 * text.
 */
package unnamed;

import android.widget.RatingBar;

import com.quarefen.tastyfood.my.UserMakeEvaluateActivity;

/** The stars of UserMakeEvaluateActivity: their word shows beside them (1 很差 … 5 非常满意). */
public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

	private static final String[] WORDS = { "", "很差", "较差", "一般", "满意", "非常满意" };

	private final UserMakeEvaluateActivity activity;

	public RatingChangeListener(UserMakeEvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		// Rounding and clamping keep the index inside WORDS: 3.4 gives 3, 5.6 gives 5, and 0 gives
		// index 0.
		int stars = Math.max(0, Math.min(5, Math.round(rating)));
		UserMakeEvaluateActivity.getRatingText(activity).setText(WORDS[stars]);
	}
}
