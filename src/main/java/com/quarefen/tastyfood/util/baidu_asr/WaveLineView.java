/*
 * Draws a tapered sine line across the view. Its height is set by setVolume and it scrolls
 * sideways while animated. The animation is a self-rescheduling draw loop: each onDraw advances
 * the phase and posts the next frame while animating is true. Stopping the animation, or detaching
 * the view, just lets the current frame be the last.
 */
package com.quarefen.tastyfood.util.baidu_asr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wave shown while the user speaks: a sine line whose height follows the voice volume
 * (0 to 100) and which moves along while animated.
 */
public class WaveLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int volume;
    /**
     * Shift of the wave in radians. Each animated frame adds 0.2.
     */
    private float phase;
    private boolean animating;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#49AA34"));
    }

    public void setVolume(int volume) {
        // Clamped to 0–100, so 150 becomes 100 and -3 becomes 0.
        this.volume = Math.max(0, Math.min(100, volume));
        invalidate();
    }

    public void startAnim() {
        animating = true;
        // Only starts the loop; onDraw keeps it going.
        postInvalidateOnAnimation();
    }

    public void stopAnim() {
        animating = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        animating = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float middle = getHeight() / 2f;
        // A floor of 5 keeps a small wave at silence. With a height of 100, middle is 50, so
        // volume 0 gives 50·0.9·5/100 = 2.25 px and volume 100 gives 45 px.
        float amplitude = middle * 0.9f * Math.max(volume, 5) / 100f;
        path.reset();
        // Samples every 4 px. When width is not a multiple of 4, the last point falls short of the
        // right edge.
        for (int x = 0; x <= width; x += 4) {
            float t = width == 0 ? 0 : x / (float) width;
            // Tapered at both ends so the line meets the middle at the edges.
            float taper = (float) Math.sin(Math.PI * t);
            // 4π·t gives two full waves across the width. The taper multiplies them down to zero
            // at both ends.
            float y = middle + amplitude * taper * (float) Math.sin(4 * Math.PI * t + phase);
            if (x == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
        if (animating) {
            phase += 0.2f;
            postInvalidateOnAnimation();
        }
    }
}
