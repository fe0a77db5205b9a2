/*
 * Clips the image to a rounded rectangle the size of the view before the ImageView draws.
 * setRadius stores the radius and invalidates, so the next onDraw rebuilds the clip path.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose corners are cut round by a radius in pixels (0, the default, keeps them
 * square).
 */
public class RCImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    /**
     * Radius in pixels, used for both the x and y corners; zero or a negative value skips clipping
     * entirely.
     */
    private int radius;

    public RCImageView(Context context) {
        super(context);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0) {
            bounds.set(0, 0, getWidth(), getHeight());
            // The path and rect are reused on every frame to avoid allocating in onDraw, so reset
            // clears the previous outline first.
            clip.reset();
            clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}
