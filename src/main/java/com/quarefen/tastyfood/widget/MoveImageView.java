/*
 * Image view placed from a single PointF: setMPointF sets the view's X and Y, which are its left
 * and top edges, to the point's coordinates.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.PointF;

import androidx.appcompat.widget.AppCompatImageView;

public class MoveImageView extends AppCompatImageView {


    public MoveImageView(Context context) {
        super(context);
    }


    public void setMPointF(PointF f) {
        // 点的x坐标值
        setX(f.x);
        // 点的y坐标值
        setY(f.y);
    }
}
