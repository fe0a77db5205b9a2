package unnamed;

import com.quarefen.tastyfood.my.UserMakeEvaluateActivity;
import com.zalritor.api.CallBack;

/**
 * Answer of a picture upload for UserMakeEvaluateActivity: the address of the picture. It becomes the last picture's
 * address and one of the review's images. (The screen sends its pictures inline, so no upload
 * request is made with it.)
 */
public class UploadCallback extends CallBack {

	private final UserMakeEvaluateActivity activity;

	public UploadCallback(UserMakeEvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.imageUrl = result;
		UserMakeEvaluateActivity.getReviewImages(activity).add(result);
	}
}
