/*
 * Draws like its parent, except that the current page is a white rounded bar six radii long in a
 * slot eight radii wide. The other pages are half-transparent white dots in slots four radii wide.
 */
package com.quarefen.tastyfood.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

/** The home banner's indicator: a dot a page, the current page's drawn as a wider white bar. */
public class HomeBannerIndicator extends CircleBannerIndicator {

    private final RectF bar = new RectF();

    public HomeBannerIndicator(Context context) {
        this(context, null);
    }

    public HomeBannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One extra slot covers the bar's wider slot: radius 6 and 3 pages measure 96 px.
        int width = (int) ((Math.max(1, count()) + 1) * radius * 4);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (radius * 4), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = radius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count(); i++) {
            if (i == current) {
                paint.setColor(Color.WHITE);
                bar.set(x, cy - radius, x + radius * 6, cy + radius);
                canvas.drawRoundRect(bar, radius, radius, paint);
                // With radius 6 and page 1 current: dot centred at 12, bar from 30 to 66, next dot
                // centred at 84.
                x += radius * 8;
            } else {
                paint.setColor(Color.argb(128, 255, 255, 255));
                canvas.drawCircle(x + radius, cy, radius, paint);
                x += radius * 4;
            }
        }
    }
}
