package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.my.UserMakeEvaluateActivity;
import com.quarefen.tastyfood.type.EvaluateTag;
import com.zalritor.api.CallBack;

import java.util.Arrays;

/** Answer of GetProductTop5Tag for UserMakeEvaluateActivity: the good's most used tags (a JSON array) become the tags to pick from. */
public class TagCallback extends CallBack {

	private final UserMakeEvaluateActivity activity;

	public TagCallback(UserMakeEvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		EvaluateTag[] tags = new Gson().fromJson(result, EvaluateTag[].class);
		activity.tags.clear();
		if (tags != null) {
			activity.tags.addAll(Arrays.asList(tags));
		}
		activity.tagAdapter.notifyDataSetChanged();
	}
}
