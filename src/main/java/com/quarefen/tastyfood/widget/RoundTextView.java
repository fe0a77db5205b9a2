package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A label (a promotion tag) drawn in one colour: the text and a rounded 1dp border. The colour is
 * a colour resource id or a colour value.
 */
public class RoundTextView extends AppCompatTextView {

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundTextView(Context context, int color) {
        super(context);
        setColor(resolve(context, color));
    }

    private static int resolve(Context context, int color) {
        try {
            return context.getResources().getColor(color, context.getTheme());
        } catch (Resources.NotFoundException e) {
            return color;
        }
    }

    private void setColor(int color) {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(3 * density);
        border.setStroke(Math.max(1, (int) density), color);
        setBackground(border);
        setTextColor(color);
    }
}
