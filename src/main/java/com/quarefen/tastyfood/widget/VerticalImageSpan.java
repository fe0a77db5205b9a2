/*
 * getSize widens the line's font metrics so the picture fits when centred, and returns its width
 * plus the gap. draw places the picture on the same centre, found from the paint's ascent and
 * descent around the baseline.
 */
package com.quarefen.tastyfood.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * A picture (a label before a goods name) drawn centred on the line of text it sits in, with
 * spaceAfter pixels left free after it. The drawable's bounds give its size.
 */
public class VerticalImageSpan extends ImageSpan {

    private final float spaceAfter;

    public VerticalImageSpan(Drawable drawable, int verticalAlignment, float spaceAfter) {
        super(drawable, verticalAlignment);
        this.spaceAfter = spaceAfter;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        int height = drawable.getBounds().height();
        if (fm != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            int fontHeight = font.descent - font.ascent;
            // Ascent -30 and descent 8 put the centre at -11. A 50px picture then needs -36 above
            // and 14 below, so the line grows to those values.
            int centre = font.ascent + fontHeight / 2;
            fm.ascent = Math.min(font.ascent, centre - height / 2);
            fm.descent = Math.max(font.descent, centre + height / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The width uses bounds.right, which equals the drawable's width when its bounds start at
        // 0; spaceAfter is truncated to whole pixels.
        return drawable.getBounds().right + (int) spaceAfter;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt font = paint.getFontMetricsInt();
        int centre = y + (font.descent + font.ascent) / 2;
        canvas.save();
        canvas.translate(x, centre - drawable.getBounds().height() / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
