package com.quarefen.tastyfood.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/** Checks of user input, and the service's times (seconds since 1970) shown as dates. */
public class Validate {

	private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

	/** Whether phone is a mainland mobile number: 11 digits starting with 1. */
	public static boolean isMobile(String phone) {
		return phone != null && MOBILE.matcher(phone.trim()).matches();
	}

	/** seconds as yyyy-MM-dd; text that is not a number comes back as it is. */
	public static String timeToString(String seconds) {
		return format(seconds, "yyyy-MM-dd");
	}

	/** seconds as yyyy-MM-dd HH:mm; text that is not a number comes back as it is. */
	public static String timeToString2(String seconds) {
		return format(seconds, "yyyy-MM-dd HH:mm");
	}

	private static String format(String seconds, String pattern) {
		try {
			long value = Long.parseLong(seconds.trim());
			return new SimpleDateFormat(pattern, Locale.US).format(new Date(value * 1000));
		} catch (Exception e) {
			return seconds;
		}
	}
}
