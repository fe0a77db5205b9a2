package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The user's avatar, drawn in a circle. */
public class AvatarView extends AppCompatImageView {

    private final Path clip = new Path();

    /**
     * Draws the image inside a circle centred in the view, with a diameter equal to its shorter
     * side. A path is clipped around the ordinary image drawing.
     */
    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // For a 200×120 view, the centre is (100, 60) and the radius is 60, so the circle touches
        // the top and bottom.
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Saving and restoring keeps the clip from reaching anything drawn after this view's own
        // content.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
