package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

/**
 * The bottom tab host of the older ui.MainActivity (its layout activity_main names it under
 * android.R.id.tabhost): the tabs, their fragments and their switching are FragmentTabHost's own.
 */
public class MyFragmentTabHost extends FragmentTabHost {

    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
