/*
 * Reads a GetCustomerInfo answer as one JSON object, stores each profile field on
 * UserSettingActivity and copies the same text into its labels, then loads the avatar picture when
 * an address came back. The static text() helper is shared with UpdateAvatarCallBack, so any
 * change to how missing fields read affects both screens' answers.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarefen.tastyfood.my.UserSettingActivity;
import com.squareup.picasso.Picasso;
import com.zalritor.api.CallBack;

/**
 * Answer of GetCustomerInfo for UserSettingActivity: the profile ("avatar", "nickname", "gender",
 * "birthday", "profession", "family") is kept for the edit screens and shown.
 */
public class UpdateInfoCallBack extends CallBack {

	private final UserSettingActivity activity;

	public UpdateInfoCallBack(UserSettingActivity activity) {
		this.activity = activity;
	}

	/**
	 * Missing keys and JSON null both give "", so {"gender":null} sets an empty gender instead of
	 * failing.
	 */
	static String text(JsonObject info, String name) {
		return info.has(name) && !info.get(name).isJsonNull() ? info.get(name).getAsString() : "";
	}

	@Override
	public void onSuccess(String result) {
		JsonObject info = JsonParser.parseString(result).getAsJsonObject();
		UserSettingActivity.setNickName(activity, text(info, "nickname"));
		UserSettingActivity.setGender(activity, text(info, "gender"));
		UserSettingActivity.setBirthday(activity, text(info, "birthday"));
		UserSettingActivity.setProfession(activity, text(info, "profession"));
		UserSettingActivity.setFamily(activity, text(info, "family"));
		UserSettingActivity.getNicknameText(activity).setText(text(info, "nickname"));
		UserSettingActivity.getGenderText(activity).setText(text(info, "gender"));
		UserSettingActivity.getBirthdayText(activity).setText(text(info, "birthday"));
		UserSettingActivity.getProfessionText(activity).setText(text(info, "profession"));
		UserSettingActivity.getFamilyText(activity).setText(text(info, "family"));
		UserSettingActivity.setAvatarUrl(activity, text(info, "avatar"));
		// Reads the address back after storing it; an empty one skips Picasso and leaves the
		// current picture in place.
		if (!TextUtils.isEmpty(UserSettingActivity.getAvatarUrl(activity))) {
			Picasso.with(activity).load(UserSettingActivity.getAvatarUrl(activity)).into(UserSettingActivity.getAvatarImage(activity));
		}
	}
}
