package com.quarefen.tastyfood.utils;

/** String checks of the old screens. */
public class AbStrUtil {

	/** Whether str is null, or empty once surrounding spaces are trimmed. */
	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}
}
