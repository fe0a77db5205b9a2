package com.quarefen.tastyfood.widget.pickerview.view;

import android.content.Context;
import android.util.AttributeSet;

/** A wheel of the time and option picker layouts (pickerview_time, pickerview_options): the app's text wheel. */
public class WheelView extends com.quarefen.tastyfood.widget.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
