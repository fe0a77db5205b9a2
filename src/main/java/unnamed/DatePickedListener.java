package unnamed;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.my.UserSettingActivity;
import com.quarefen.tastyfood.widget.DatePickerPopup;

/**
 * The birthday picked in UserSettingActivity's date popup: kept, shown, and sent with
 * UpdateBirthday; profileCallBack takes the answer.
 */
public class DatePickedListener implements DatePickerPopup.OnDatePickedListener {

	private final UserSettingActivity activity;

	public DatePickedListener(UserSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected(String date) {
		UserSettingActivity.setBirthday(activity, date);
		UserSettingActivity.getBirthdayText(activity).setText(date);
		new Api(activity.profileCallBack, activity, true).UpdateBirthday(UserSettingActivity.getToken(activity), date);
	}
}
