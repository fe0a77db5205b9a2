package unnamed;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarefen.tastyfood.my.UserTorriTixCardActivity;
import com.zalritor.api.CallBack;

/**
 * Answer of PrepareCustomerCardInfo for UserTorriTixCardActivity: whether a card was applied for
 * ("applied"), whether a main card and a pickup card are bound ("parentCard", "childCard") and the
 * main card's number and owner ("cardNo", "cardOwner"). The bound cards' buttons say so, a bound
 * main card is shown, and the apply button asks for the free card or, without a pickup card, for the
 * recharge that the card needs first.
 */
public class TorriTixCardInfoCallBack extends CallBack {

	private final UserTorriTixCardActivity activity;

	public TorriTixCardInfoCallBack(UserTorriTixCardActivity activity) {
		this.activity = activity;
	}

	private static boolean flag(JsonObject info, String name) {
		return info.has(name) && !info.get(name).isJsonNull() && info.get(name).getAsBoolean();
	}

	private static String text(JsonObject info, String name) {
		return info.has(name) && !info.get(name).isJsonNull() ? info.get(name).getAsString() : "";
	}

	@Override
	public void onSuccess(String result) {
		JsonObject info = JsonParser.parseString(result).getAsJsonObject();
		UserTorriTixCardActivity.setApplied(activity, flag(info, "applied"));
		UserTorriTixCardActivity.setParentCard(activity, flag(info, "parentCard"));
		UserTorriTixCardActivity.setChildCard(activity, flag(info, "childCard"));
		UserTorriTixCardActivity.setCardNo(activity, text(info, "cardNo"));
		UserTorriTixCardActivity.setCardOwner(activity, text(info, "cardOwner"));

		boolean parent = UserTorriTixCardActivity.isParentCard(activity);
		boolean child = UserTorriTixCardActivity.isChildCard(activity);
		UserTorriTixCardActivity.getParentCardButton(activity).setText(parent ? "已绑定" : "绑定主卡");
		UserTorriTixCardActivity.getParentCardButton(activity).setEnabled(!parent);
		UserTorriTixCardActivity.getChildCardButton(activity).setText(child ? "已绑定" : "绑定副卡");
		UserTorriTixCardActivity.getChildCardButton(activity).setEnabled(!child);
		UserTorriTixCardActivity.getCardContainer(activity).setVisibility(parent ? View.VISIBLE : View.GONE);
		UserTorriTixCardActivity.getCardTitle(activity).setText(UserTorriTixCardActivity.getCardOwner(activity));
		UserTorriTixCardActivity.getParentTip(activity).setText(parent ? UserTorriTixCardActivity.getCardNo(activity) : "");
		UserTorriTixCardActivity.getChildTip(activity).setText(child ? "已绑定取货卡" : "");
		boolean applied = UserTorriTixCardActivity.isApplied(activity);
		UserTorriTixCardActivity.getApplyButton(activity).setEnabled(!applied);
		UserTorriTixCardActivity.getApplyButton(activity).setText(applied ? "已申请" : child ? "免费申请" : "去充值");
	}
}
