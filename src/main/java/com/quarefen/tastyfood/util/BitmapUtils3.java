package com.quarefen.tastyfood.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

/**
 * Picture helpers of the camera, upload and captcha screens: a MediaStore target for the camera
 * to write into, a bitmap read from a file path, and a bitmap from the Base64 image text that the
 * captcha calls return. Each answers null when it cannot do its work; the callers check for that.
 */
public class BitmapUtils3 {

	private BitmapUtils3() {
	}

	/** A new, empty image entry in the shared pictures for the camera's EXTRA_OUTPUT. */
	public static Uri createImageUri(Context context) {
		try {
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
			values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
			return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		} catch (RuntimeException e) {
			return null;
		}
	}

	public static Uri createCameraUri(Context context) {
		return createImageUri(context);
	}

	public static Uri createImageFileUri(Context context) {
		return createImageUri(context);
	}

	/** The picture stored at path, or null when there is none or it is no picture. */
	public static Bitmap decodeFile(String path) {
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		return BitmapFactory.decodeFile(path);
	}

	public static Bitmap loadBitmap(String path) {
		return decodeFile(path);
	}

	public static Bitmap decodeBitmapFromPath(String path) {
		return decodeFile(path);
	}

	/** The picture whose bytes the text holds in Base64, or null when it holds none. */
	public static Bitmap decodeBitmap(String base64) {
		if (TextUtils.isEmpty(base64)) {
			return null;
		}
		try {
			byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
			return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public static Bitmap decodeBytes(String base64) {
		return decodeBitmap(base64);
	}

	public static Bitmap base64ToBitmap(String base64) {
		return decodeBitmap(base64);
	}

	public static Bitmap toBitmap(String base64) {
		return decodeBitmap(base64);
	}
}
