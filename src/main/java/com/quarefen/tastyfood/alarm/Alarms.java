package com.quarefen.tastyfood.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/** Sets reminder alarms with the system's AlarmManager. */
public class Alarms {

	/** The broadcast an alarm sends when it goes off, with the alarm's id and label. */
	public static final String ALARM_ALERT_ACTION = "com.quarefen.tastyfood.ALARM_ALERT";

	/**
	 * Sets an enabled alarm for the next hour:minutes (today, or tomorrow when that time has passed;
	 * minutes past 59 roll into the next hour) and returns that time in milliseconds; a disabled
	 * alarm is cancelled and gives 0.
	 */
	public static long addAlarm(Context context, Alarm alarm) {
		Intent intent = new Intent(ALARM_ALERT_ACTION).setPackage(context.getPackageName());
		intent.putExtra("alarm_id", alarm.id);
		intent.putExtra("alarm_label", alarm.label);
		intent.putExtra("alarm_vibrate", alarm.vibrate);
		if (alarm.alert != null) {
			intent.putExtra("alarm_alert", alarm.alert.toString());
		}
		PendingIntent sender = PendingIntent.getBroadcast(context, alarm.id, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if (!alarm.enabled) {
			manager.cancel(sender);
			return 0;
		}
		long timeInMillis = calculateAlarm(alarm.hour, alarm.minutes, System.currentTimeMillis());
		manager.set(AlarmManager.RTC_WAKEUP, timeInMillis, sender);
		return timeInMillis;
	}

	/** The first time at or after now (milliseconds) whose clock shows hour:minutes. */
	static long calculateAlarm(int hour, int minutes, long now) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(now);
		Calendar alarm = (Calendar) c.clone();
		alarm.set(Calendar.HOUR_OF_DAY, hour);
		alarm.set(Calendar.MINUTE, minutes);
		alarm.set(Calendar.SECOND, 0);
		alarm.set(Calendar.MILLISECOND, 0);
		while (alarm.before(c)) {
			alarm.add(Calendar.DAY_OF_YEAR, 1);
		}
		return alarm.getTimeInMillis();
	}
}
