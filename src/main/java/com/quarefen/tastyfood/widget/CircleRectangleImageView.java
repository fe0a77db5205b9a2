package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageView with rounded corners of 4dp, for goods pictures in lists.
 */
public class CircleRectangleImageView extends RCImageView {

    public CircleRectangleImageView(Context context) {
        this(context, null);
    }

    public CircleRectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRadius((int) (4 * context.getResources().getDisplayMetrics().density));
    }
}
