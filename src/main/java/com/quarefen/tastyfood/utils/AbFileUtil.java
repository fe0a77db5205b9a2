package com.quarefen.tastyfood.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Files of the old screens on the storage card. */
public class AbFileUtil {

	/**
	 * The folder where pictures (photos taken, images downloaded) are kept: "images" in the app's
	 * folder on the storage card, made when missing. Null when no card is mounted or the folder
	 * can't be made.
	 */
	public static String getImageDownloadDir(Context context) {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return null;
		}
		File dir = context.getExternalFilesDir("images");
		if (dir == null || (!dir.exists() && !dir.mkdirs())) {
			return null;
		}
		return dir.getPath();
	}
}
