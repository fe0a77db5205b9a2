package com.zalritor.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number helpers of the zalritor framework: amounts shown with two decimals, and text read as
 * numbers (0 when the text is not a number).
 */
public class MsStringUtils {

	public static String formatDouble(double value) {
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return String.valueOf(value);
		}
		return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	public static int str2int(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static double str2double(String text) {
		try {
			return Double.parseDouble(text.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
