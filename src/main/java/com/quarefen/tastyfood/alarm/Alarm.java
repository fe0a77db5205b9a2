package com.quarefen.tastyfood.alarm;

import android.net.Uri;

/** A reminder alarm: daily at hour:minutes, with its label, sound (null: the default) and vibration. */
public class Alarm {
	public int id;
	public boolean enabled;
	public int hour;
	public int minutes;
	public boolean vibrate;
	public String label;
	public Uri alert;
	/** How many times it has gone off. */
	public int times;
}
