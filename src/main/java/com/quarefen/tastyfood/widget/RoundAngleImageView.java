/*
 * Clips the image to a rounded rectangle whose x and y radii can be set separately. A radius that
 * is still unset falls back to a 10dp default, recomputed on each draw.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView whose corners are rounded (the avatar). */
public class RoundAngleImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    /** Corner radii in pixels; below zero means the default 10dp. */
    private float xRadius = -1;
    private float yRadius = -1;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The default of 10dp in pixels, e.g. 20px at density 2.0; it is used only for a radius
        // still below zero.
        float radius = 10 * getResources().getDisplayMetrics().density;
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, xRadius < 0 ? radius : xRadius, yRadius < 0 ? radius : yRadius, Path.Direction.CW);
        // save and restore keep the clip to the ImageView's own drawing.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }

    /**
     * A negative value brings back the 10dp default; invalidate redraws with the new radius.
     */
    public void setxRadius(float xRadius) {
        this.xRadius = xRadius;
        invalidate();
    }

    public void setyRadius(float yRadius) {
        this.yRadius = yRadius;
        invalidate();
    }
}
