package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.HomeTimeLimitListView;
import com.quarefen.tastyfood.type.FlashSale;
import com.quarefen.tastyfood.utils.MSDateUtils;
import com.zalritor.utils.NotificationsUtil;

/**
 * "闹钟提醒" of a flash-sale row that has not started: sets the reminder alarm for the sale's start
 * (the row then shows "已提醒") and tells when it goes off.
 */
public class TimeLimitReminderClickListener implements View.OnClickListener {

	private final HomeTimeLimitListView view;
	private final FlashSale sale;

	public TimeLimitReminderClickListener(HomeTimeLimitListView view, FlashSale sale) {
		this.view = view;
		this.sale = sale;
	}

	@Override
	public void onClick(View v) {
		long time = view.saveAlarm(sale);
		NotificationsUtil.ToastMessage(view.mActivity, "将于 " + MSDateUtils.formatDate(time / 1000) + " 提醒您");
	}
}
