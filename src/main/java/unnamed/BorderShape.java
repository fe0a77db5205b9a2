package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

/**
 * Draws only the borders of its bounds, each side as thick (in pixels) as the matching side of
 * the given widths; e.g. RectF(0, 1, 0, 0) is a one-pixel line along the top.
 */
public class BorderShape extends Shape {

    private final RectF widths;

    public BorderShape(RectF widths) {
        this.widths = widths;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float w = getWidth();
        float h = getHeight();
        canvas.drawRect(0, 0, widths.left, h, paint);
        canvas.drawRect(0, 0, w, widths.top, paint);
        canvas.drawRect(w - widths.right, 0, w, h, paint);
        canvas.drawRect(0, h - widths.bottom, w, h, paint);
    }
}
