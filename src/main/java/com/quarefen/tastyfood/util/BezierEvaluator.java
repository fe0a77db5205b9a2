package com.quarefen.tastyfood.util;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * The path of the "flying into the cart" animations: a quadratic Bezier curve from the start
 * point to the end point, bent towards the control point.
 */
public class BezierEvaluator implements TypeEvaluator<PointF> {

    private final PointF controlPoint;

    public BezierEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        float u = 1 - t;
        float x = u * u * startValue.x + 2 * t * u * controlPoint.x + t * t * endValue.x;
        float y = u * u * startValue.y + 2 * t * u * controlPoint.y + t * t * endValue.y;
        return new PointF(x, y);
    }
}
