package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The picture of the image preview pages; it keeps the whole picture in view (the fragments add zooming). */
public class ImagePreviewView extends AppCompatImageView {

    public ImagePreviewView(Context context) {
        this(context, null);
    }

    public ImagePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
