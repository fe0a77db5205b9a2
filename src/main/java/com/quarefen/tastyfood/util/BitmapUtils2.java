/*
 * Turns text into a black-on-white bitmap through ZXing. The public methods only choose QR_CODE or
 * CODE_128, and all of them go through encode. encode checks the input, asks the writer for a bit
 * matrix of the requested size and copies it pixel by pixel into the bitmap. Any bad input or
 * encoding failure gives null, so callers must check for it.
 */
package com.quarefen.tastyfood.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/** QR codes (member code, share links) and bar codes (pay code) drawn as bitmaps, black on white. */
public class BitmapUtils2 {

    public static Bitmap createQrCode(String content, int width, int height) {
        return encode(content, BarcodeFormat.QR_CODE, width, height);
    }

    /**
     * This method and createQrBitmap below both give exactly createQrCode's result.
     */
    public static Bitmap encodeQrCode(String content, int width, int height) {
        return createQrCode(content, width, height);
    }

    public static Bitmap createQrBitmap(String content, int width, int height) {
        return createQrCode(content, width, height);
    }

    /** A CODE_128 bar code; displayCode asks for the digits under the bars, which the pages show in their own text view. */
    public static Bitmap createBarCode(Context context, String content, int width, int height, boolean displayCode) {
        return encode(content, BarcodeFormat.CODE_128, width, height);
    }

    private static Bitmap encode(String content, BarcodeFormat format, int width, int height) {
        // Null or empty content, or a size of zero or less, gives null before the writer is
        // called.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets a QR code carry non-ASCII text, and a margin of 1 keeps the blank border one
        // module wide.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            // Pixels go in row-major order, so pixel (x, y) sits at y * width + x. For width 300,
            // (5, 2) lands at 605.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // RGB_565 holds black and white exactly and uses two bytes per pixel instead of
            // ARGB_8888's four.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            // A writer failure of either kind gives null, the same as bad input.
            return null;
        }
    }
}
