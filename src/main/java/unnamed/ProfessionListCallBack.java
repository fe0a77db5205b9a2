/*
 * Turns the server's profession list into the activity's choices. The shared list is emptied, then
 * refilled in the server's order, and then the activity redraws which one is chosen.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarefen.tastyfood.my.UserChangeProfessionActivity;
import com.quarefen.tastyfood.type.SingleSelectType;
import com.zalritor.api.CallBack;

import java.util.List;

/**
 * Answer of GetAllOccupation: a JSON array of {"Id", "Name"} professions, shown as the choices,
 * the user's present profession chosen.
 */
public class ProfessionListCallBack extends CallBack {

	private final UserChangeProfessionActivity activity;

	public ProfessionListCallBack(UserChangeProfessionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		List<SingleSelectType> professions = UserChangeProfessionActivity.getProfessions(activity);
		// Clearing first means a repeated request replaces the choices instead of adding
		// duplicates.
		professions.clear();
		JsonArray array = JsonParser.parseString(result).getAsJsonArray();
		for (JsonElement element : array) {
			JsonObject profession = element.getAsJsonObject();
			// Each element needs both keys. A missing Name or Id, or an element that is not an
			// object, throws, and the list keeps only the entries added so far.
			professions.add(new SingleSelectType(profession.get("Name").getAsString(), profession.get("Id").getAsInt()));
		}
		UserChangeProfessionActivity.refreshProfessionState(activity);
	}
}
