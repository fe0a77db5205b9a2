package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The bar of how much of a special offer is sold (of 100). */
public class CustomProgressBarTwo extends ProgressBar {

    public CustomProgressBarTwo(Context context) {
        this(context, null);
    }

    public CustomProgressBarTwo(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
