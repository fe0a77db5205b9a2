package com.lorrolor.utils;

import android.content.Context;
import android.text.SpannableString;

/**
 * Turns a chat text into what the message row shows. The module ships no face pictures, so
 * expression codes such as "[smile]" stay as they are written.
 */
public class FaceConversionUtil {

    private static final FaceConversionUtil INSTANCE = new FaceConversionUtil();

    public static FaceConversionUtil getInstace() {
        return INSTANCE;
    }

    public SpannableString getExpressionString(Context context, String text) {
        return new SpannableString(text == null ? "" : text);
    }
}
