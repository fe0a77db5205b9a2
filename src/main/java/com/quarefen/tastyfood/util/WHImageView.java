/*
 * An ImageView whose height is always forced to equal its measured width.
 */
package com.quarefen.tastyfood.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 宽高相等的imageview
 */
public class WHImageView extends ImageView {
    public WHImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public WHImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec's size for EXACTLY and AT_MOST and 0 for UNSPECIFIED, so
        // the width comes straight from the parent's spec.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));

        // 将子View强制改造成宽：高 = 1 ： 1
        int childWidthSize = getMeasuredWidth();
        // E.g. a 300 px width gives a 300 px EXACTLY spec for both sides, so the parent's height
        // spec is discarded.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        heightMeasureSpec = widthMeasureSpec;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
