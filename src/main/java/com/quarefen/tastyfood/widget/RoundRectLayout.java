/*
 * Clips its own drawing, background included, to a rectangle with rounded corners on every side or
 * on one side, as chosen by roundMode. draw calls updatePath, which rebuilds the clip path only
 * when width, height or radius changed; setRoundMode forces a rebuild by breaking that cache.
 * MODE_NONE skips clipping altogether. Radii are in pixels, set directly or converted from dp.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 处理圆角的布局
 */

public class RoundRectLayout extends RelativeLayout {
    public static final int MODE_NONE = 0;//没有圆角
    public static final int MODE_ALL = 1;//全部圆角
    public static final int MODE_LEFT = 2;//左边圆角
    public static final int MODE_TOP = 3;//上面圆角
    public static final int MODE_RIGHT = 4;//右边圆角
    public static final int MODE_BOTTOM = 5;//下面圆角

    private Path path;
    private int roundMode = MODE_ALL;
    public RoundRectLayout(Context context) {
        super(context);
        initView();
    }

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * A new instance starts in MODE_ALL with a translucent ColorDrawable background, the even-odd
     * fill type and a radius of 30 pixels.
     */
    private void initView() {
        this.setBackgroundDrawable(new ColorDrawable(0x33FF0000));
        path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        setCornerRadius(30);
    }

    public void setRoundMode(int roundMode) {
        this.roundMode = roundMode;
        // The cache check in updatePath compares size and radius but not the mode, so setting
        // cachedWidth to -1, which no real width matches, makes the next draw rebuild the path.
        cachedWidth = -1;
        invalidate();
    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28.
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public void setCornerRadiusDp(Context context, int dpValue) {
        this.cornerRadius = dpToPx(context, dpValue);
        invalidate();
    }

    /**
     * Takes pixels; no cache reset is needed here because updatePath compares cachedRadius with
     * cornerRadius.
     */
    public void setCornerRadius(int value) {
        this.cornerRadius = value;
        invalidate();
    }

    private int cornerRadius;

    private int cachedWidth, cachedHeight, cachedRadius;
    private void updatePath() {
        if (getWidth() == cachedWidth && getHeight() == cachedHeight && cachedRadius == this.cornerRadius) {
            return;
        }
        cachedWidth = getWidth();
        cachedHeight = getHeight();
        cachedRadius = this.cornerRadius;
        path.reset();
        // Each per-corner array holds eight floats, an x and a y radius for each corner, clockwise
        // from top-left.
        switch(roundMode){
            case MODE_ALL:
                path.addRoundRect(new RectF(0, 0, cachedWidth, cachedHeight), cornerRadius, cornerRadius, Path.Direction.CW);
                break;
            case MODE_LEFT:
                float[] rids1 = {
                        cornerRadius, cornerRadius, //top-left
                        0, 0,   //top-right
                        0, 0, //bottom-right
                        cornerRadius, cornerRadius  //bottom-left
                };
                path.addRoundRect(new RectF(0, 0, cachedWidth, cachedHeight), rids1, Path.Direction.CW);
                break;
            case MODE_TOP:
                float[] rids2 = {
                        cornerRadius, cornerRadius, //top-left
                        cornerRadius, cornerRadius,   //top-right
                        0, 0, //bottom-right
                        0, 0  //bottom-left
                };
                path.addRoundRect(new RectF(0, 0, cachedWidth, cachedHeight), rids2, Path.Direction.CW);
                break;
            case MODE_RIGHT:
                float[] rids3 = {
                        0, 0, //top-left
                        cornerRadius, cornerRadius,   //top-right
                        cornerRadius, cornerRadius, //bottom-right
                        0, 0  //bottom-left
                };
                path.addRoundRect(new RectF(0, 0, cachedWidth, cachedHeight), rids3, Path.Direction.CW);
                break;
            case MODE_BOTTOM:
                float[] rids4 = {
                        0, 0, //top-left
                        0, 0,   //top-right
                        cornerRadius, cornerRadius, //bottom-right
                        cornerRadius, cornerRadius  //bottom-left
                };
                path.addRoundRect(new RectF(0, 0, cachedWidth, cachedHeight), rids4, Path.Direction.CW);
                break;
            // MODE_NONE and unknown modes leave the path empty after the reset; draw returns early
            // only for MODE_NONE.
            default:
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if(roundMode == MODE_NONE){
            super.draw(canvas);
            return;
        }
        // Restoring to this count after super.draw keeps the clip from applying to anything drawn
        // later on the same canvas.
        int saveCount = canvas.save();
        updatePath();
        // Overriding draw rather than dispatchDraw means the background is clipped along with the
        // children.
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
