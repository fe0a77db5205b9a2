/*
 * Draws a horizontal row of circleCount dots, centred in the view, one for each page of a
 * MagicIndicator. The setters store size and colour and redraw, and onPageSelected moves the
 * highlight to another dot. Scroll offsets and the attach and detach calls change nothing.
 * notifyDataSetChanged only redraws with the count already set.
 */
package com.quarefen.tastyfood.widget.navi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of dots for a MagicIndicator, centred in the view: the selected page's dot is drawn at the
 * largest radius in the selected colour, the others at the smallest radius in the normal colour.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleCount;
    private int selectedIndex;
    private int selectedCircleColor;
    private int normalCircleColor;
    private int circleSpacing;
    private int maxRadius;
    private int minRadius;

    public ScaleCircleNavigator(Context context) {
        super(context);
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedCircleColor = selectedCircleColor;
        invalidate();
    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setCircleSpacing(int circleSpacing) {
        this.circleSpacing = circleSpacing;
        invalidate();
    }

    public void setMaxRadius(int maxRadius) {
        this.maxRadius = maxRadius;
        invalidate();
    }

    public void setMinRadius(int minRadius) {
        this.minRadius = minRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no dots nothing is drawn, which also keeps rowWidth from counting a negative number
        // of gaps.
        if (circleCount <= 0) {
            return;
        }
        // Each dot takes a cell of the largest diameter, cells are circleSpacing apart.
        int cell = maxRadius * 2;
        // Example: 3 dots, maxRadius 5 and spacing 10 give cell 10 and rowWidth 3 * 10 + 2 * 10 =
        // 50; in a 100 px wide view the centres fall at (100 - 50) / 2 + 5 = 30, then 50 and 70.
        int rowWidth = circleCount * cell + (circleCount - 1) * circleSpacing;
        // The first centre sits in the middle of its cell, so the smaller unselected dots are
        // centred in their cells too; a row wider than the view starts at a negative x.
        float x = (getWidth() - rowWidth) / 2f + maxRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            boolean selected = i == selectedIndex;
            paint.setColor(selected ? selectedCircleColor : normalCircleColor);
            canvas.drawCircle(x, y, selected ? maxRadius : minRadius, paint);
            x += cell + circleSpacing;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // No range check: a position at or beyond circleCount leaves every dot drawn as
        // unselected.
        selectedIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }
}
