package com.quarefen.tastyfood.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Pictures for the older pages' uploads: finding the file behind a picked picture, small copies
 * to show and send, and the captcha picture sent as Base64 text.
 */
public class ImageUtils {

    /** The file path of a "file://" picture ("" for any other kind of Uri). */
    public static String getAbsolutePathFromNoStandardUri(Uri uri) {
        return uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null ? uri.getPath() : "";
    }

    /** The file path of a picture in the media store. */
    public static String getAbsoluteImagePath(Activity context, Uri uri) {
        return query(context, uri);
    }

    /** The file path of a picked picture, whichever kind of Uri it came as. */
    public static String getImagePath(Uri uri, Activity context) {
        String path = getAbsolutePathFromNoStandardUri(uri);
        return path.length() > 0 ? path : query(context, uri);
    }

    private static String query(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** A picture picked from an online album: read through the content resolver. */
    public static Bitmap loadPicasaImageFromGalley(Uri uri, Activity context) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** The picture at path, decoded small enough to fit width x height. */
    public static Bitmap loadImgThumbnail(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The media store's thumbnail (kind: MICRO_KIND or MINI_KIND) of the picture named imgName. */
    public static Bitmap loadImgThumbnail(Activity context, String imgName, int kind) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DISPLAY_NAME + "=?",
                new String[]{imgName}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(),
                    cursor.getLong(0), kind, null) : null;
        } finally {
            cursor.close();
        }
    }

    public static Bitmap getBitmapByPath(String path) {
        return path == null || !new File(path).exists() ? null : BitmapFactory.decodeFile(path);
    }

    /**
     * Writes a JPEG copy of the picture at largeImagePath to thumbfilePath, its longer side at most
     * squareSize, at the given quality.
     */
    public static void createImageThumbnail(Context context, String largeImagePath, String thumbfilePath,
            int squareSize, int quality) throws IOException {
        Bitmap bitmap = loadImgThumbnail(largeImagePath, squareSize, squareSize);
        if (bitmap == null) {
            throw new IOException("no picture at " + largeImagePath);
        }
        float scale = Math.min(1f, (float) squareSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        File file = new File(thumbfilePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } finally {
            out.close();
        }
    }

    /** The picture sent as Base64 text (e.g. a captcha); null when the text is none. */
    public static Bitmap stringtoBitmap(String string) {
        if (string == null || string.length() == 0) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static int sampleSize(BitmapFactory.Options options, int width, int height) {
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }
}
