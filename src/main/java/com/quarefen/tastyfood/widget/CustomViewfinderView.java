package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

/** The frame of the barcode scanner screen over the camera picture (the scanner library's viewfinder). */
public class CustomViewfinderView extends ViewfinderView {

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
