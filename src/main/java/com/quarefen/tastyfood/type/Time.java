/*
 * Describes one delivery date offered for ordering: an index, week and date text, and an int
 * availability flag with a message for the whole day, the morning, the afternoon and a second
 * afternoon slot. It has plain getters and setters with no checks, so flags and messages hold
 * whatever the caller sets.
 */
package com.quarefen.tastyfood.type;

/**
 * 配送时间
 * 
 * 
 */
public class Time {
	/**
	 * This flag starts at 1 while the other three flags start at 0, so a fresh instance reports
	 * this slot differently from the rest until it is set.
	 */
	private int CanShippingBySlotPM2 = 1;
	private String CanShippingBySlotPM2Msg; // 获取或设置 允许下午2时段配送消息通知.

	public String getCanShippingBySlotPM2Msg() {
		return CanShippingBySlotPM2Msg;
	}

	public void setCanShippingBySlotPM2Msg(String canShippingBySlotPM2Msg) {
		CanShippingBySlotPM2Msg = canShippingBySlotPM2Msg;
	}

	/**
	 * Index, week and date are stored as given, and nothing here ties the index to the date or
	 * checks the date format.
	 */
	private int Index;

	private String ShippingWeek;
	
	private String ShippingDate;
	private int CanShippingWholeDay; // 可否配送全天,1可用,0您已过了最后订单配送日期!
	/**
	 * Each message is stored apart from its flag, so changing a flag does not change its message.
	 */
	private String CanShippingWholeDayMsg;// 可否配送全天消息通知,有可用或不可用的状态
	private int CanShippingBySlotAm;// 可否配送上午,1可用,0您已过了最后订单配送日期!
	private String CanShippingBySlotAmMsg;// 可否配送上午消息通知,有可用或不可用的状态
	private int CanShippingBySlotPm;// 可否配送下午,1可用,0您已过了最后订单配送日期!
	private String CanShippingBySlotPmMsg;// 可否配送下午消息通知,有可用或不可用的状态

	public String getShippingWeek() {
		return ShippingWeek;
	}

	public void setShippingWeek(String shippingWeek) {
		ShippingWeek = shippingWeek;
	}

	public String getShippingDate() {
		return ShippingDate;
	}

	public void setShippingDate(String shippingDate) {
		ShippingDate = shippingDate;
	}

	public int getCanShippingWholeDay() {
		return CanShippingWholeDay;
	}

	public void setCanShippingWholeDay(int canShippingWholeDay) {
		CanShippingWholeDay = canShippingWholeDay;
	}

	public String getCanShippingWholeDayMsg() {
		return CanShippingWholeDayMsg;
	}

	public void setCanShippingWholeDayMsg(String canShippingWholeDayMsg) {
		CanShippingWholeDayMsg = canShippingWholeDayMsg;
	}

	public int getCanShippingBySlotAm() {
		return CanShippingBySlotAm;
	}

	public void setCanShippingBySlotAm(int canShippingBySlotAm) {
		CanShippingBySlotAm = canShippingBySlotAm;
	}

	public String getCanShippingBySlotAmMsg() {
		return CanShippingBySlotAmMsg;
	}

	public void setCanShippingBySlotAmMsg(String canShippingBySlotAmMsg) {
		CanShippingBySlotAmMsg = canShippingBySlotAmMsg;
	}

	public int getCanShippingBySlotPm() {
		return CanShippingBySlotPm;
	}

	public void setCanShippingBySlotPm(int canShippingBySlotPm) {
		CanShippingBySlotPm = canShippingBySlotPm;
	}

	public String getCanShippingBySlotPmMsg() {
		return CanShippingBySlotPmMsg;
	}

	public void setCanShippingBySlotPmMsg(String canShippingBySlotPmMsg) {
		CanShippingBySlotPmMsg = canShippingBySlotPmMsg;
	}

	public int getIndex() {
		return Index;
	}

	public void setIndex(int index) {
		Index = index;
	}

	/**
	 * Returns 1 for a fresh instance, from the field initializer.
	 */
	public int getCanShippingBySlotPM2() {
		return CanShippingBySlotPM2;
	}

	public void setCanShippingBySlotPM2(int canShippingBySlotPM2) {
		CanShippingBySlotPM2 = canShippingBySlotPM2;
	}
}
