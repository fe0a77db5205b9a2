package com.quarefen.tastyfood.ui.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/** The app's name for Material's TabLayout (tabs, setupWithViewPager, OnTabSelectedListener, Tab). */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
