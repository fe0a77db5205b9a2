package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarefen.tastyfood.my.UserInvoiceActivity;
import com.quarefen.tastyfood.type.TorriTixCardDescType;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

import java.util.List;

/**
 * Answer of UserGetPrepareInvoice for UserInvoiceActivity: last month's spending ("lastMonthConsume")
 * becomes money, which the ordinary invoice's screen gets, and shows as the description line with
 * its amount set off (from the "¥" on), as the current invoice page shows it; the grain-ticket and
 * recharge-card amounts ("grainTicketAmount", "rechargeCardAmount") are kept as amountQ and amountR.
 */
public class CardDescCallBack extends CallBack {

	private final UserInvoiceActivity activity;

	public CardDescCallBack(UserInvoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		JsonObject info = JsonParser.parseString(result).getAsJsonObject();
		activity.money = ComApplyLastInvoiceCallBack.number(info, "lastMonthConsume");
		activity.amountQ = ComApplyLastInvoiceCallBack.number(info, "grainTicketAmount");
		activity.amountR = ComApplyLastInvoiceCallBack.number(info, "rechargeCardAmount");
		String text = "您上月已完成订单的消费金额：¥" + MsStringUtils.formatDouble(activity.money);
		List<TorriTixCardDescType> items = UserInvoiceActivity.getCardDescItems(activity);
		items.clear();
		items.add(new TorriTixCardDescType(text, text.indexOf("¥"), text.length()));
		UserInvoiceActivity.getCardDescAdapter(activity).notifyDataSetChanged();
	}
}
