package com.quarefen.tastyfood.widget.usercenterbanner.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page indicator of the user centre's order banner (layout_user_center_order). No code of
 * the app gives it pages beyond inflating it, so it draws nothing.
 */
public class DrawableIndicator extends View {

    public DrawableIndicator(Context context) {
        super(context);
    }

    public DrawableIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
