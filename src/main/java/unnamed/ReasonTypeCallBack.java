/*
 * Parses the reasons with Gson, builds a new SingleWheelPop on the activity and shows it at the
 * bottom of the window; its OK listener writes the choice back through the activity's static
 * setters.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.quarefen.tastyfood.my.UserMakeOrderChangeOrReturnActivity;
import com.quarefen.tastyfood.type.OrderArea;
import com.quarefen.tastyfood.widget.SingleWheelPop;
import com.zalritor.api.CallBack;

import java.util.Arrays;

/**
 * Answer of GetReturnChangeGoodsReasonType for UserMakeOrderChangeOrReturnActivity: the reasons (a JSON array of
 * {Id, Name}) come up on a picker; the one confirmed with OK becomes the application's reason and
 * shows in the reason row.
 */
public class ReasonTypeCallBack extends CallBack {

	private final UserMakeOrderChangeOrReturnActivity activity;

	public ReasonTypeCallBack(UserMakeOrderChangeOrReturnActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		OrderArea[] reasons = new Gson().fromJson(result, OrderArea[].class);
		// A null or empty answer shows no picker and leaves the current reason as it was.
		if (reasons == null || reasons.length == 0) {
			return;
		}
		activity.singleWheelPop = new SingleWheelPop(activity);
		activity.singleWheelPop.setTvTipText("选择原因：");
		activity.singleWheelPop.setList(Arrays.asList(reasons));
		activity.singleWheelPop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OrderArea reason = activity.singleWheelPop.getCurrentItem();
				activity.singleWheelPop.dismiss();
				// With nothing selected, the picker just closes.
				if (reason == null) {
					return;
				}
				// The reason id arrives as a String; if it is not an integer the pick is dropped
				// and neither orderArea nor the mode changes, so the stored id and orderArea come
				// from the same pick.
				try {
					UserMakeOrderChangeOrReturnActivity.setReasonId(activity, Integer.parseInt(reason.getId()));
				} catch (NumberFormatException e) {
					return;
				}
				activity.orderArea = reason;
				UserMakeOrderChangeOrReturnActivity.applyMode(activity);
			}
		});
		activity.singleWheelPop.showAtLocation(activity.getWindow().getDecorView(),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
}
