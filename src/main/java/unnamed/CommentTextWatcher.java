package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.UserMakeEvaluateActivity;

/** The review field of UserMakeEvaluateActivity: its text is the review sent, and the count of characters written shows below it. */
public class CommentTextWatcher implements TextWatcher {

	private final UserMakeEvaluateActivity activity;

	public CommentTextWatcher(UserMakeEvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String content = s.toString().trim();
		UserMakeEvaluateActivity.setReviewContent(activity, content);
		UserMakeEvaluateActivity.getWordCountText(activity).setText(String.valueOf(content.length()));
	}
}
