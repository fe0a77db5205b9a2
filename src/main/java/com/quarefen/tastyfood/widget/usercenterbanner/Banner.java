package com.quarefen.tastyfood.widget.usercenterbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The order card's banner of the user centre (layout_user_center_order). No code of the app
 * gives it pages beyond inflating it, so it lays its children out as a FrameLayout does.
 */
public class Banner extends FrameLayout {

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
