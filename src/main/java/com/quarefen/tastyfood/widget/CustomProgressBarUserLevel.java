package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The bar of the user's progress to the next VIP level (of 100). */
public class CustomProgressBarUserLevel extends ProgressBar {

    public CustomProgressBarUserLevel(Context context) {
        this(context, null);
    }

    public CustomProgressBarUserLevel(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
