package com.quarefen.tastyfood.type;

/**
 * A good of a flash-sale batch as the time-limit list shows it: the sale's good (bean.FlashSale)
 * with the batch start, the server's time (for the reminder alarm) and whether a reminder is set.
 */
public class FlashSale extends com.quarefen.tastyfood.bean.FlashSale {
	private String StartTime;
	private String Servertime;
	private boolean reminder;

	public String getStartTime() {
		return StartTime;
	}

	public String getServertime() {
		return Servertime;
	}

	public boolean isReminder() {
		return reminder;
	}

	public void setReminder(boolean reminder) {
		this.reminder = reminder;
	}
}
