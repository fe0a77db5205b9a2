package com.quarefen.tastyfood.utils;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * The placeholder an URLImageParser hands to Html at once: empty until the download sets drawable,
 * then draws that image within its own bounds.
 */
@SuppressWarnings("deprecation")
public class URLDrawable extends BitmapDrawable {
    Drawable drawable;

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }
}
