/*
 * Shows a message in a short Toast on the given context.
 */
package com.zalritor.utils;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. */
public class NotificationsUtil {

	public static void ToastMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
