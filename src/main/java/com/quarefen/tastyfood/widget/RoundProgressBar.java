/*
 * Measures itself to 48dp unless the parent fixes the size, then draws everything in onDraw with
 * one shared Paint: a light grey circle as the track, a green arc over it for the progress, and
 * the percentage text. setProgress clamps its input and uses postInvalidate, so it can be called
 * off the UI thread. The colour and size setters use invalidate, so they belong on the UI thread.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise with the progress (of 100), the percentage written in its middle. */
public class RoundProgressBar extends View {

    private static final int MAX = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int progress;
    private int textColor = Color.DKGRAY;
    private float textSize = 30;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public synchronized void setProgress(int progress) {
        // Clamped into 0..100: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        postInvalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize returns the exact size for an EXACTLY spec, and 48dp for other specs, capped
        // by any AT_MOST limit.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // All geometry comes from the width. With width 120: stroke 10, centre 60, radius 50. In a
        // non-square view the ring is sized by the width and centred vertically.
        float stroke = getWidth() / 12f;
        float center = getWidth() / 2f;
        float radius = center - stroke;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(center, getHeight() / 2f, radius, paint);
        paint.setColor(Color.rgb(76, 175, 80));
        arc.set(center - radius, getHeight() / 2f - radius, center + radius, getHeight() / 2f + radius);
        // -90 degrees is twelve o'clock, and the sweep runs clockwise; progress 25 gives
        // 360*25/100 = 90 degrees, ending at three o'clock.
        canvas.drawArc(arc, -90, 360f * progress / MAX, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // drawText places the baseline at y, so shifting it a third of the text size below centre
        // roughly centres the digits vertically.
        canvas.drawText(progress + "%", center, getHeight() / 2f + textSize / 3, paint);
    }
}
