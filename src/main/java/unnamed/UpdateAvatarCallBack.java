package unnamed;

import com.google.gson.JsonParser;
import com.quarefen.tastyfood.my.UserSettingActivity;
import com.zalritor.api.CallBack;

/**
 * Answer of GetCustomerInfo read again after the avatar upload: the avatar's new address ("avatar")
 * is kept; the picture shown stays the one just sent.
 */
public class UpdateAvatarCallBack extends CallBack {

	private final UserSettingActivity activity;

	public UpdateAvatarCallBack(UserSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		UserSettingActivity.setAvatarUrl(activity, UpdateInfoCallBack.text(JsonParser.parseString(result).getAsJsonObject(), "avatar"));
	}
}
