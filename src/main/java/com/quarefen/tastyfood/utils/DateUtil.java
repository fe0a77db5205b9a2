package com.quarefen.tastyfood.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The current date and time as text, in the forms SQLite's date() and time() read. */
public class DateUtil {

	/** Now as yyyy-MM-dd. */
	public static String getDate() {
		return format("yyyy-MM-dd");
	}

	/** Now as HH:mm:ss. */
	public static String getTime() {
		return format("HH:mm:ss");
	}

	/** Now as yyyy-MM-dd HH:mm:ss. */
	public static String getDateTime() {
		return format("yyyy-MM-dd HH:mm:ss");
	}

	private static String format(String pattern) {
		return new SimpleDateFormat(pattern, Locale.US).format(new Date());
	}
}
