/*
 * Holds the shape, stroke and color state that a view uses to clip itself to rounded corners or a
 * circle and to draw an outline. init must run first: it reads the layout attributes and creates
 * the rect, path, region and paint. setBounds then builds the path for the current size, and draw
 * masks what the canvas already holds to that path. updateStrokeColor resolves the stroke color
 * from the view's states and pushes it back through RoundedStrokeView.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.quarefen.tastyfood.R;

import java.util.ArrayList;
import java.util.List;

public class RoundedCornerHelper {

    /**
     * Pairs of x and y radii in Path.addRoundRect order: top-left, top-right, bottom-right,
     * bottom-left.
     */
    public float[] radii = new float[8];//四个圆角半径

    public boolean clipChildren;

    public RectF rectF;

    public Path path;

    public Paint paint;

    public boolean clipBackground;

    public int strokeColor;

    public int strokeWidth;

    public boolean roundAsCircle = false;

    public ColorStateList strokeColorStateList;

    public int normalStrokeColor;

    public Region region;

    public interface OnStateChangeListener {
        void onStateChanged(View view, boolean inValidState);
    }

    public OnStateChangeListener stateListener;

    public void init(Context context, AttributeSet attrs) {
        // The numeric indices are positions within R.styleable.RCAttrs, so they must follow that
        // attribute order.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);
        roundAsCircle = array.getBoolean(1, false);
        strokeColorStateList = array.getColorStateList(7);
        //noinspection ConstantConditions
        if (strokeColorStateList != null) {
            normalStrokeColor = strokeColor = strokeColorStateList.getDefaultColor();
        } else {
            // -1 is opaque white as an ARGB int.
            normalStrokeColor = strokeColor = -1;
        }
        strokeWidth = array.getDimensionPixelSize(8, 0);
        clipBackground = array.getBoolean(0, false);
        // Each corner falls back to the shared radius, so radius 8 with only a top-left of 16
        // gives 16, 8, 8, 8.
        int radius = array.getDimensionPixelSize(2, 0);
        int topLeftRadius = array.getDimensionPixelSize(5, radius);
        int topRightRadius = array.getDimensionPixelSize(6, radius);
        int bottomLeftRadius = array.getDimensionPixelSize(3, radius);
        int bottomRightRadius = array.getDimensionPixelSize(4, radius);
        array.recycle();
        radii[1] = radii[0] = topLeftRadius;
        radii[3] = radii[2] = topRightRadius;
        radii[5] = radii[4] = bottomRightRadius;
        radii[7] = radii[6] = bottomLeftRadius;

        rectF = new RectF();
        path = new Path();
        region = new Region();
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    public void setBounds(View v, int width, int height) {
        rectF.set(0, 0, width, height);
        updatePath(v);
    }

    /**
     * Rebuilds the path and region from rectF, so setBounds must come first; the view's padding
     * shrinks the shape inward.
     */
    public void updatePath(View v) {
        int width = (int) rectF.width();
        int height = (int) rectF.height();
        RectF contentRectF = new RectF();
        contentRectF.left = v.getPaddingLeft();
        contentRectF.top = v.getPaddingTop();
        contentRectF.right = width - v.getPaddingRight();
        contentRectF.bottom = height - v.getPaddingBottom();

        path.reset();
        // The radius is half the smaller content side, but the center is the middle of the full
        // bounds: a 100 by 60 view with no padding gives radius 30 at (50, 30).
        if (roundAsCircle) {
            float length;
            float width1 = contentRectF.width();
            float height1 = contentRectF.height();
            if (width1 >= height1) {
                length = height1;
            } else {
                length = width1;
            }
            length /= 2.0F;
            PointF point = new PointF(width / 2, height / 2);
            path.addCircle(point.x, point.y, length, Path.Direction.CW);
        } else {
            path.addRoundRect(contentRectF, radii, Path.Direction.CW);
        }
        path.moveTo(0, 0);
        path.moveTo(width, height);

        // region receives the filled area of the path, cut to the content rectangle.
        Region clip = new Region((int) contentRectF.left,
                (int) contentRectF.top,
                (int) contentRectF.right,
                (int) contentRectF.bottom);
        region.setPath(path, clip);
    }

    /**
     * The DST modes act on what the canvas already holds, so this must run after the view's own
     * content is drawn.
     */
    public void draw(Canvas canvas) {
        if (strokeWidth > 0) {
            // First erases the band under the stroke, so the stroke color then replaces the
            // content instead of blending over it.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setColor(Color.WHITE);
            // The stroke is centered on the outline, and the fill pass later keeps only its inside
            // half. A strokeWidth of 3 paints a band 6 wide and leaves 3 pixels.
            paint.setStrokeWidth(strokeWidth * 2);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }
        // Keeps existing pixels only inside the path, which cuts off the corners or everything
        // outside the circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    /**
     * Does nothing unless v implements RoundedStrokeView and the color list is stateful; the state
     * set is built from v's current flags.
     */
    public void updateStrokeColor(View v) {
        if (v instanceof RoundedStrokeView) {
            List<Integer> stateList = new ArrayList<>();
            if (v instanceof Checkable) {
                stateList.add(android.R.attr.state_checkable);
                if (((Checkable) v).isChecked()) {
                    stateList.add(android.R.attr.state_checked);
                }
            }
            if (v.isEnabled()) {
                stateList.add(android.R.attr.state_enabled);
            }
            if (v.isFocused()) {
                stateList.add(android.R.attr.state_focused);
            }
            if (v.isPressed()) {
                stateList.add(android.R.attr.state_pressed);
            }
            if (v.isHovered()) {
                stateList.add(android.R.attr.state_hovered);
            }
            if (v.isSelected()) {
                stateList.add(android.R.attr.state_selected);
            }
            if (v.isActivated()) {
                stateList.add(android.R.attr.state_activated);
            }
            if (v.hasWindowFocus()) {
                stateList.add(android.R.attr.state_window_focused);
            }

            if (strokeColorStateList != null && strokeColorStateList.isStateful()) {
                int[] content = new int[stateList.size()];
                for (int i = 0; i < stateList.size(); i++) {
                    content[i] = stateList.get(i);
                }
                // Falls back to the color from the attributes when no entry matches. The result
                // goes through the view's setStrokeColor, not into this object's strokeColor
                // field.
                int strokeColor = strokeColorStateList.getColorForState(content, normalStrokeColor);
                ((RoundedStrokeView) v).setStrokeColor(strokeColor);
            }
        }
    }

}
