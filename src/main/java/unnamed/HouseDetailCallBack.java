/*
 * Parses the address answer into OrderAddressPeisong, unwrapping a one-element array first. Each
 * field is pushed into AddPeisongAddressActivityV225's form through its static accessors, and
 * checkData then checks the filled form again.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.my.AddPeisongAddressActivityV225;
import com.quarefen.tastyfood.type.OrderAddressPeisong;
import com.quarefen.tastyfood.type.OrderArea;
import com.zalritor.api.CallBack;

/**
 * Answer of GetQCP_CustomerHouseById for AddPeisongAddressActivityV225 (the address, or a JSON array holding
 * it): the form is filled with the address being edited (consignee, phone, door, area, place with
 * its position, salutation and default flag) and checked again.
 */
public class HouseDetailCallBack extends CallBack {

	private final AddPeisongAddressActivityV225 activity;

	public HouseDetailCallBack(AddPeisongAddressActivityV225 activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		Gson gson = new Gson();
		JsonElement json = gson.fromJson(result, JsonElement.class);
		// An array answer is reduced to its first element. An empty array becomes null, so the
		// check below returns without touching the form.
		if (json != null && json.isJsonArray()) {
			json = json.getAsJsonArray().size() > 0 ? json.getAsJsonArray().get(0) : null;
		}
		if (json == null || !json.isJsonObject()) {
			return;
		}
		JsonObject object = json.getAsJsonObject();
		// The raw object is kept alongside the bean because the coordinates are read from it
		// directly, where a missing key or a JSON null can be tested.
		OrderAddressPeisong address = gson.fromJson(object, OrderAddressPeisong.class);
		AddPeisongAddressActivityV225.getNameEdit(activity).setText(address.getReceiver());
		AddPeisongAddressActivityV225.getPhoneEdit(activity).setText(address.getPhone());
		AddPeisongAddressActivityV225.getHouseEdit(activity).setText(address.getShippingAddress());
		AddPeisongAddressActivityV225.setSelectedName(activity, address.getHouseName());
		AddPeisongAddressActivityV225.getLocationText(activity).setText(address.getHouseName());
		// Coordinates are set only when both are present and non-null. Otherwise the activity
		// keeps whatever latitude and longitude it already held.
		if (object.has("Latitude") && object.has("Longitude")
				&& !object.get("Latitude").isJsonNull() && !object.get("Longitude").isJsonNull()) {
			AddPeisongAddressActivityV225.setLatitude(activity, object.get("Latitude").getAsDouble());
			AddPeisongAddressActivityV225.setLongitude(activity, object.get("Longitude").getAsDouble());
		}
		// A fresh OrderArea is built from the address's numeric area id as a string; for example,
		// area id 12 becomes "12".
		OrderArea area = new OrderArea();
		area.setId(String.valueOf(address.getAreaId()));
		area.setName(address.getAreaName());
		activity.orderArea = area;
		AddPeisongAddressActivityV225.updateRemarkView(activity);
		// Any salutation other than exactly 男士, including null, counts as female and selects 女士.
		boolean female = !"男士".equals(address.getSimpleName());
		activity.salutation = female ? "女士" : "男士";
		AddPeisongAddressActivityV225.setFemale(activity, female);
		AddPeisongAddressActivityV225.getFemaleCheck(activity).setImageResource(female ? R.drawable.shi_login_xhq_check12_selected : R.drawable.shi_login_xhq_check12);
		AddPeisongAddressActivityV225.getMaleCheck(activity).setImageResource(female ? R.drawable.shi_login_xhq_check12 : R.drawable.shi_login_xhq_check12_selected);
		AddPeisongAddressActivityV225.setIsDefault(activity, address.isIsDefault());
		AddPeisongAddressActivityV225.getDefaultCheck(activity).setImageResource(address.isIsDefault() ? R.drawable.shi_login_xhq_check12_selected : R.drawable.shi_login_xhq_check12);
		// Runs last so the check sees every field set above.
		activity.checkData();
	}
}
