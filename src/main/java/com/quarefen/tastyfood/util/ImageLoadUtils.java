package com.quarefen.tastyfood.util;

import android.widget.ImageView;

import com.quarefen.tastyfood.AppContext;

/** Loads a picture from its address into an image view (the pay result's red packet), as AppContext does. */
public class ImageLoadUtils {

    public static void load(ImageView view, String url) {
        AppContext.loadImage(view, url);
    }
}
