package unnamed;

import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.quarefen.tastyfood.my.UserSendSuggestActivity;
import com.quarefen.tastyfood.type.OrderArea;
import com.quarefen.tastyfood.widget.SingleWheelPop;
import com.zalritor.api.CallBack;

import java.util.Arrays;

/**
 * Answer of GetFeedbackType for UserSendSuggestActivity: the feedback types (a JSON array) come up
 * on the picker; the one confirmed with OK becomes the chosen type and shows in the type field.
 */
public class FeedbackTypeCallBack extends CallBack {

	private final UserSendSuggestActivity activity;

	public FeedbackTypeCallBack(UserSendSuggestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		OrderArea[] types = new Gson().fromJson(result, OrderArea[].class);
		if (types == null || types.length == 0) {
			return;
		}
		activity.feedbackTypes.addAll(Arrays.asList(types));
		activity.wheelPop = new SingleWheelPop(activity);
		activity.wheelPop.setTvTipText("选择反馈类型：");
		activity.wheelPop.setList(activity.feedbackTypes);
		activity.wheelPop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OrderArea type = activity.wheelPop.getCurrentItem();
				if (type != null) {
					activity.selectedType = type;
					UserSendSuggestActivity.getTypeText(activity).setText(type.getName());
				}
				activity.wheelPop.dismiss();
			}
		});
		activity.wheelPop.showAtLocation(activity.getWindow().getDecorView(),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
}
