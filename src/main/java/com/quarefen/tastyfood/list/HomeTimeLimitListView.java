/*
 * Shows flash-sale products as a list with one row per FlashSale and schedules reminder alarms for
 * upcoming ones. The activity hands in the sales through refresh, which marks each sale whose
 * product id is in the reminder preference and restarts the list. asyncData then copies sales into
 * the rows without fetching anything. saveAlarm appends a product id to that same preference,
 * marks the list again and registers an alarm set from the sale's start time, shifted by the gap
 * between server and device clocks.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.alarm.Alarm;
import com.quarefen.tastyfood.alarm.Alarms;
import com.quarefen.tastyfood.goods.TimeLimitActivity;
import com.quarefen.tastyfood.type.FlashSale;
import com.quarefen.tastyfood.utils.AsyncImageUtils;
import com.quarefen.tastyfood.utils.DateUtil;
import com.quarefen.tastyfood.widget.CustomProgressBarTwo;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.utils.MsStringUtils;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.TimeLimitBuyClickListener;
import unnamed.TimeLimitImageClickListener;
import unnamed.TimeLimitReminderClickListener;

public class HomeTimeLimitListView extends MSListView {
	private final String TAG = "HomeTimeLimitListView";

	/** 分页 */
	private int page = 1;

	TimeLimitActivity activity;

	/** Application */
	private MainApplication app;

	//秒杀信息
	private List<FlashSale> sales = new ArrayList<FlashSale>();
	//存放闹钟ID的列表
	private List<Integer> reminderIds = new ArrayList<Integer>();

	public HomeTimeLimitListView(PullToRefreshListView pullToRefreshListView,
			TimeLimitActivity activity) {
		super(pullToRefreshListView, activity);
		this.activity = activity;
		app = activity.mApp;
	}

	/**
	 * 刷新列表
	 * @param sales 秒杀信息
	 * @param reminderIds 存放闹钟ID的列表
	 */
	public void refresh(List<FlashSale> sales, List<Integer> reminderIds) {
		// Both lists are kept by reference, and the given reminderIds list is cleared and refilled
		// by refreshReminders.
		this.sales = sales;
		this.reminderIds = reminderIds;
		refreshReminders();
	}

	/**
	 * 刷新Reminders
	 */
	private void refreshReminders() {
		try {
			// The preference holds "-"-separated product ids, e.g. "12-40-x-7" yields 12, 40 and
			// 7; parts that fail to parse are skipped.
			this.reminderIds.clear();
			String reminderProductIds = app
					.getPreference("local.user.reminder.goods.id.list");
			if (reminderProductIds != null && !reminderProductIds.equals("")) {
				String[] reminder = reminderProductIds.split("-");

				for (int i = 0; i < reminder.length; i++) {
					try {
						int charId = Integer.parseInt(reminder[i]);
						reminderIds.add(charId);
					} catch (Exception e) {
					}
				}
			}
		} catch (Exception e) {

		}

		if (sales != null && reminderIds != null) {
			for (int i = 0; i < reminderIds.size(); i++) {
				for (int j = 0; j < sales.size(); j++) {
					// Flags are only ever set to true here, never cleared.
					if (reminderIds.get(i) == sales.get(j).getProductId()) {
						sales.get(j).setReminder(true);
					}
				}
			}
		}
		// Restarting the list makes the marked sales show their reminder state.
		refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		this.mPerpage = 10;
		super.ensureUi();
	}

	@Override
	public MSListViewItem matchListItem(Object data, int position) {
		// Rows must be FlashSale objects; any other type throws ClassCastException.
		final FlashSale sale = (FlashSale) data;

		LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View SpecialOfferItem = inflater.inflate(
				2130903220, null);

		ImageView image = (ImageView) SpecialOfferItem
				.findViewById(R.id.image);
		TextView productName = (TextView) SpecialOfferItem
				.findViewById(R.id.textView);
		TextView productMoney = (TextView) SpecialOfferItem
				.findViewById(R.id.productMoney);
		TextView weight = (TextView) SpecialOfferItem
				.findViewById(R.id.weight);
		TextView discout = (TextView) SpecialOfferItem
				.findViewById(R.id.discout);
		TextView oldMoney = (TextView) SpecialOfferItem
				.findViewById(R.id.oldMoney);
		// The strike-through flag is ORed in so the paint's other flags are kept.
		oldMoney.getPaint().setFlags(oldMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

		CustomProgressBarTwo ProgressBarTwo = (CustomProgressBarTwo) SpecialOfferItem
				.findViewById(R.id.ProgressBarTwo);
		TextView notifyMeTextView = (TextView) SpecialOfferItem
				.findViewById(R.id.notifyMeTextView);

		productName.setText(sale.getProductName());
		productMoney.setText("¥"
				+ MsStringUtils.formatDouble(sale.getPeriodMoney()));
		weight.setText("/" + sale.getWeight());
		discout.setText(sale.getDiscount());
		oldMoney.setText("¥"
				+ MsStringUtils.formatDouble(sale.getDefaultMoney()) + "/"
				+ sale.getWeight());
		ProgressBarTwo.setVisibility(View.GONE);
		oldMoney.setVisibility(View.VISIBLE);
		AsyncImageUtils.setImagePicasso(mContext, image,
				sale.getImage(), 2130837645);
		image.setOnClickListener(new TimeLimitImageClickListener(this, sale));

		// Status 2 offers buying, 3 shows an ended label with its own background, and 1 offers a
		// reminder; other statuses keep the layout's default button.
		if (sale.getStatus() == 2) {
			notifyMeTextView.setSelected(false);
			notifyMeTextView.setText("立即抢购");
			notifyMeTextView.setOnClickListener(new TimeLimitBuyClickListener(this,
					sale));
		} else if (sale.getStatus() == 3) {
			notifyMeTextView.setText("已结束");
			notifyMeTextView.setBackgroundResource(2130837883);
		} else if (sale.getStatus() == 1) {
			// An already reminded sale gets no click listener, so it cannot be scheduled twice
			// from this row.
			if (sale.isReminder()) {
				notifyMeTextView.setSelected(true);
				notifyMeTextView.setText("已提醒");
			} else {
				notifyMeTextView.setSelected(true);
				notifyMeTextView.setText("闹钟提醒");
				notifyMeTextView
						.setOnClickListener(new TimeLimitReminderClickListener(this, sale));
			}
		}

		return new MSListViewItem(position, mActivity, SpecialOfferItem, null);
	}

	/**
	 * 保存闹钟
	 */
	public long saveAlarm(FlashSale sale) {

		// Offsets stay 0 if either timestamp fails to parse.
		int hour = 0;
		int minutes = 0;

		try {
			String currentTime = sale.getServertime();
			int currentHour = Integer.parseInt(currentTime.substring(11, 13));
			int currentMinutes = Integer
					.parseInt(currentTime.substring(14, 16));

			currentTime = DateUtil.getDateTime();
			int currentHours = Integer.parseInt(currentTime.substring(11, 13));
			int currentMinute = Integer
					.parseInt(currentTime.substring(14, 16));

			// Server 10:05 against device 10:00 gives an offset of 0 hours and 5 minutes.
			hour = currentHour - currentHours;
			minutes = currentMinutes - currentMinute;
		} catch (Exception e) {
		}

		// 开始时间解析失败时默认 9:30
		int alarmHour = 9;
		int alarmMinutes = 30;

		try {
			String time = sale.getStartTime();
			int charId = Integer.parseInt(time.substring(11, 13));
			// A 12:30 start plus that offset schedules the alarm for 12:35.
			alarmMinutes = Integer.parseInt(time.substring(14, 16)) + minutes;
			alarmHour = hour + charId;
		} catch (Exception e) {
		}

		try {
			String reminderProductIds = app
					.getPreference("local.user.reminder.goods.id.list");

			// A null preference is replaced by the bare id, otherwise "-" plus the id is appended,
			// the format refreshReminders splits on.
			if (reminderProductIds != null) {
				reminderProductIds += "-" + String.valueOf(sale.getProductId());
				app.setPreference("local.user.reminder.goods.id.list",
						reminderProductIds);
			} else {
				app.setPreference("local.user.reminder.goods.id.list",
						String.valueOf(sale.getProductId()));
			}

		} catch (Exception e) {

		}
		// Marks the new sale as reminded and restarts the list.
		refreshReminders();

		String label = "";
		// The label joins every product name in the list with "，", e.g. A, B and C give "A，B，C".
		for (int i = 0; i < sales.size(); i++) {
			if (i < sales.size() - 1) {
				label += sales.get(i).getProductName() + "，";
			} else {
				label += sales.get(i).getProductName();
			}
		}

		Alarm alarm = new Alarm();
		// The product id doubles as the alarm id.
		alarm.id = sale.getProductId();
		alarm.enabled = true;
		alarm.hour = alarmHour;
		alarm.minutes = alarmMinutes;
		alarm.vibrate = true;
		alarm.label = label;
		alarm.alert = null;
		alarm.times = 0;

		long timeInMillis = Alarms.addAlarm(activity, alarm);
		return timeInMillis;
	}

	@Override
	public void asyncData() {
		switch (actionType) {
		case 1:
			page = 1;
			break;
		case 2:
			page = 1;
			break;
		case 3:
			page += 1;
			break;
		}

		this.mLVIsList.clear();
		this.mDataList.clear();
		this.mDataList.addAll(sales);
		// The action type is reset once the rows are rebuilt from sales.
		actionType = 0;
		this.refreshListViewFinish();
	}

}
