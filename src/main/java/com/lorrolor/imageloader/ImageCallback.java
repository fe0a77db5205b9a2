/*
 * Receives the drawable that an ImageLoad background load produces, which may be null.
 */
package com.lorrolor.imageloader;

import android.graphics.drawable.Drawable;

public interface ImageCallback {
    public void imageLoaded(Drawable imageDrawable);
}
