package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root of the home page (fragment_home_kt) that holds the title bar with the search box over
 * the floors. No code of the app drives it beyond inflating it, so it lays its children out as a
 * FrameLayout does.
 */
public class HomeSuspendSearchLayout extends FrameLayout {

    public HomeSuspendSearchLayout(Context context) {
        super(context);
    }

    public HomeSuspendSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
