package com.dordavio.fresh_social_cookbook_android.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The cookbook module's name for the app's RoundAngleImageView (an image with rounded corners). */
public class RoundAngleImageView extends com.quarefen.tastyfood.widget.RoundAngleImageView {

    public RoundAngleImageView(Context context) {
        super(context);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
