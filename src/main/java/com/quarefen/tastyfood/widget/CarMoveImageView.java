/*
 * Circular image view placed by a single PointF: setMPointF copies its x and y into setX and setY,
 * which move the view through its translation while its layout bounds stay unchanged.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

public class CarMoveImageView extends CircleImageView {
    public CarMoveImageView(Context context) {
        super(context);
    }

    public CarMoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMPointF(PointF mPointF) {
        setX(mPointF.x);
        setY(mPointF.y);
    }

}
