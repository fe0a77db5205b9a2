package com.quarefen.tastyfood.widget;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/** Glide request options that the image helpers apply to a load. */
public final class RequestOptionsFactory {

    private RequestOptionsFactory() {
    }

    /** Options that draw the loaded bitmap through the transformation (rounded corners ...). */
    public static RequestOptions transformOptions(Transformation<Bitmap> transformation) {
        return RequestOptions.bitmapTransform(transformation);
    }
}
